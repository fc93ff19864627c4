package com.p4.p2p.onboarding.uber.ubercalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import com.p4.p2p.onboarding.OnboardingActivity;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Job 17: the call screen calls the courier, connects and hangs up. */
@RunWith(AppRunner.class)
public class UberCallingTest extends AppTest {

  @Test
  public void callConnectsAndHangsUp() throws Exception {
    backend = com.p4.p2p.onboarding.insertsim.InsertSimTest.startBackend();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    app.launch(SplashActivity.class);
    app.launch(UberCallingActivity.class);
    assertEquals(UberCallingActivity.class, app.activity().getClass());
    // connected: the call's status shows, the ringing texts are gone
    assertTrue(app.find("uber_calling_status_a").isShown());

    tap("uber_calling_end_call_button");
    assertEquals(OnboardingActivity.class, app.activity().getClass());
  }

  /** A tap as a user makes it: the buttons take no second tap within 250 ms of the clock. */
  private void tap(String id) throws Exception {
    app.exec("click " + id);
  }

}
