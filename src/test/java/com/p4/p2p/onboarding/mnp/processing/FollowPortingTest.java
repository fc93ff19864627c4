package com.p4.p2p.onboarding.mnp.processing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Follow the porting of a number (checkpoint MNP_PROCESSING). */
@RunWith(AppRunner.class)
public class FollowPortingTest extends AppTest {

  @Before
  public void startBackend() throws Exception {
    backend = BackendServer.start(18080);
    app.launch(SplashActivity.class);
  }

  @Test
  public void theRowsMoveAsTheCaseMoves() throws Exception {
    backend.confirmLatestPorting("601234567");
    backend.moveLatestAccountTo("MNP_PROCESSING");
    app.close();
    app.launch(SplashActivity.class);
    app.exec("idle 3000");
    assertTrue(app.fragments(), app.fragments().contains("ProcessingFragment"));
    // the donor has approved: the SIM row waits for the SIM
    assertTrue(app.texts(), app.texts().contains("Your SIM is on its way"));

    app.close();
    app.launch(SplashActivity.class);
    app.exec("idle 3000");
    assertTrue(app.texts(), app.texts().contains("Time to get your SIM"));
  }

  @Test
  public void aCaseTheBackendDoesNotKnowOpensTheFailureScreen() throws Exception {
    // no case: GET mnp/case answers 404, a 4xx
    backend.moveLatestAccountTo("MNP_PROCESSING");
    app.close();
    app.launch(SplashActivity.class);
    app.exec("idle 3000");
    assertTrue(app.fragments(), app.fragments().contains("FailMnpFragment"));

    // once the case exists, Retry closes the failure and the porting screen shows the case's rows
    backend.confirmLatestPorting("601234567");
    app.exec("click fail_mnp_button_main");
    app.exec("idle 3000");
    assertFalse(app.fragments(), app.fragments().contains("FailMnpFragment"));
    assertTrue(app.texts(), app.texts().contains("Your SIM is on its way"));
  }
}
