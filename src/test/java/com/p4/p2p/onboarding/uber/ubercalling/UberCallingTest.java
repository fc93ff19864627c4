package com.p4.p2p.onboarding.uber.ubercalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import com.p4.p2p.onboarding.OnboardingActivity;
import com.p4.p2p.onboarding.insertsim.InsertSimTest;
import com.p4.p2p.onboarding.uber.UberRideTest;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.twilio.client.Connection;
import com.twilio.client.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** While the ride is on its way, the courier's call opens the call screen; accepted, it connects; hung up, it ends. */
@RunWith(AppRunner.class)
public class UberCallingTest extends AppTest {

  @Test
  public void theCouriersCallIsAcceptedAndHungUpBackToTheRide() throws Exception {
    backend = InsertSimTest.startBackend();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    UberRideTest.orderRide(app, backend, "piotr.call@example.com");

    Connection call = Device.ring(RuntimeEnvironment.getApplication()); // the courier calls
    app.exec("idle 300");
    assertEquals(UberCallingActivity.class, app.activity().getClass());
    tap("uber_calling_start_call_button");
    // connected: the call's status shows, the ringing texts are gone
    assertTrue(app.find("uber_calling_status_a").isShown());
    assertEquals(Connection.State.CONNECTED, call.getState());
    // the speaker on and off again: the phone's audio mode comes back once the call ends
    tap("uber_calling_speaker_toggle");
    app.exec("idle 300");
    tap("uber_calling_speaker_toggle");
    app.exec("idle 300");

    tap("uber_calling_end_call_button");
    assertEquals(Connection.State.DISCONNECTED, call.getState());
    AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
    assertEquals(OnboardingActivity.class, app.activity().getClass());
    assertTrue(app.fragments(), app.fragments().contains("UberComingFragment"));
  }

  /** A tap as a user makes it: the buttons take no second tap within 250 ms of the clock. */
  private void tap(String id) throws Exception {
    app.exec("click " + id);
  }

}
