/*
 * Starts the local backend, skips the referral code, and checks the number-method screen and then
 * the new-number chooser its default button opens.
 */
package com.p4.p2p.onboarding.msisdnmethod;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** How to get a number; "New number" reserves a random number and opens the chooser. */
@RunWith(AppRunner.class)
public class MsisdnMethodTest extends AppTest {

  @Test
  public void newNumberReservesOneAndOpensTheNumberChooser() throws Exception {
    backend = BackendServer.start(18080);
    app.launch(SplashActivity.class);
    app.exec("click referral_code_skip");
    // Matching the closing bracket requires the fragment to be the last entry in the fragment
    // list, not just present.
    app.waitUntil(() -> app.fragments().endsWith("MsisdnMethodFragment]"));
    assertTrue(app.fragments(), app.fragments().endsWith("MsisdnMethodFragment]"));
    assertTrue(app.texts(), app.texts().contains("Transfer my number"));

    app.exec("click msisdn_method_default_action_button");
    app.waitUntil(() -> app.fragments().endsWith("MsisdnNewFragment]"));
    assertTrue(app.fragments(), app.fragments().endsWith("MsisdnNewFragment]"));
  }
}
