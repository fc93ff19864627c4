package com.p4.p2p.navigation2;

import static org.junit.Assert.assertEquals;

import backend.BackendServer;
import com.p4.p2p.onboarding.OnboardingActivity;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A checkpoint of the backend opens its screen in its activity (CheckpointMapper): MSISDN_CHOICE on a
 * porting track, the one no job's test starts at; the jobs' own tests show the others.
 */
@RunWith(AppRunner.class)
public class CheckpointScreensTest extends AppTest {

  @Test
  public void numberChoiceOfAPortingOpensTheNumberToPort() throws Exception {
    backend = BackendServer.start(18080);
    app.launch(SplashActivity.class);
    backend.confirmLatestPorting("601234567"); // the account's track is MNP
    backend.moveLatestAccountTo("MSISDN_CHOICE");
    app.close();
    app.launch(SplashActivity.class);
    assertEquals(OnboardingActivity.class, app.activity().getClass());
    assertEquals("[MsisdnMnpFragment]", app.fragments());
  }
}
