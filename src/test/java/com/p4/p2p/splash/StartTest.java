/*
 * Launches SplashActivity and checks where startup lands. With a backend, the first start reaches
 * onboarding's referral step, and a relaunch after a skip resumes on the same fragments. Without a
 * backend, the splash shows its failure screen, and retry succeeds once a backend is running.
 */
package com.p4.p2p.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.onboarding.OnboardingActivity;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The app starts from SplashActivity against the replacement backend. */
@RunWith(AppRunner.class)
public class StartTest extends AppTest {

  @Test
  public void firstStartCreatesASessionAndShowsTheFirstCheckpointWithConfiguredTexts() throws Exception {
    backend = BackendServer.start(18080);
    app.launch(SplashActivity.class);

    assertEquals(OnboardingActivity.class, app.activity().getClass());
    assertTrue(app.fragments(), app.fragments().contains("ReferralCodeFragment"));
    // the headline is the configuration's ReferralCodeHeadline
    assertTrue(app.texts(), app.texts().contains("Do you have a referral code?"));

    // the user moves on; a second start with the stored token resumes where the backend holds the account
    app.exec("click referral_code_skip");
    // The fragments after the skip are captured before closing, so the relaunch can be compared
    // against them.
    String next = app.fragments();
    app.close();
    app.launch(SplashActivity.class);
    assertEquals(OnboardingActivity.class, app.activity().getClass());
    // The relaunch must land on exactly the fragments shown before closing.
    assertEquals(next, app.fragments());
  }

  @Test
  public void unreachableBackendShowsTheFailureScreenAndRetryRecovers() throws Exception {
    // No backend is started here, so the splash's first requests fail.
    app.launch(SplashActivity.class);
    assertEquals(SplashActivity.class, app.activity().getClass());
    assertTrue(app.find("fail_refresh_button").isShown());
    assertTrue(app.texts(), app.texts().contains("No connection\nCheck your internet connection and try again.\nTry again\nOffline\n"));

    // The backend starts only now, so the retry is the first request that can succeed.
    backend = BackendServer.start(18080);
    app.exec("click fail_refresh_button");
    assertEquals(OnboardingActivity.class, app.activity().getClass());
  }
}
