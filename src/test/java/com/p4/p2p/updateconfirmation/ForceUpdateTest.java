package com.p4.p2p.updateconfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SelfCareActivity;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A backend that requires a newer app answers 412; self-care shows its update screen, which opens the store. */
@RunWith(AppRunner.class)
public class ForceUpdateTest extends AppTest {

  @Test
  public void requiredUpdateShowsTheServersLabelsAndOpensTheStorePage() throws Exception {
    backend = BackendServer.start(18080);
    app.launch(SplashActivity.class);
    backend.moveLatestAccountTo("MAIN_SCREEN");
    backend.setMinimumAppVersion("200.0.0");
    app.close();
    app.launch(SplashActivity.class);
    app.exec("idle 1000"); // the update screen comes in with a transition

    assertEquals(SelfCareActivity.class, app.activity().getClass());
    assertTrue(app.fragments(), app.fragments().contains("UpdateConfirmationFragment"));
    assertTrue(app.texts(), app.texts().contains("Time to update"));

    app.exec("click update_confirmation_button_main");
    assertEquals(1, app.outside().size());
    assertEquals("market://details?id=com.p4.operator", app.outside().get(0).getDataString());
  }
}
