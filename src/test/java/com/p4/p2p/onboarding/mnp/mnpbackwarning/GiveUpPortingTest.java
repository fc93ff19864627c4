/*
 * Runs the app against the local backend from the TRACK_CHOICE checkpoint, opens a porting case
 * for another operator's number and confirms it with the backend's code. After a relaunch the app
 * is at the current offer. Back must show the warning, and its alternative button must end the
 * porting and return to the number method choice, with the warning gone.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Give up porting and take a new number instead. */
@RunWith(AppRunner.class)
public class GiveUpPortingTest extends AppTest {

  @Before
  public void startAtTheNumberChoice() throws Exception {
    backend = BackendServer.start(18080);
    app.startAt(backend, "TRACK_CHOICE");
  }

  @Test
  public void givingUpEndsTheCaseAndReturnsToTheNumberChoice() throws Exception {
    app.exec("click msisdn_method_alternative_action_button");
    app.exec("text msisdn_mnp_number_edit_text 601234567");
    app.exec("click msisdn_mnp_main_button");
    // The code comes from the backend, so the case is confirmed and stays open across the
    // relaunch.
    app.exec("text msisdn_otp_code_edit_text " + backend.lastOtp("601234567"));
    app.exec("click msisdn_otp_button_main");
    app.close();
    app.launch(SplashActivity.class);
    // The exact list shows the relaunch resumed at the current offer alone.
    assertEquals("[CurrentOfferFragment]", app.fragments());

    // Back, like the close icon of the current offer, warns before the porting is given up
    app.exec("idle 300");
    app.exec("back");
    assertTrue(app.fragments(), app.fragments().contains("MnpBackWarningFragment"));
    // The alternative button is the one that gives the porting up.
    app.exec("click mnp_back_warning_alt_button");
    assertTrue(app.fragments(), app.fragments().contains("MsisdnMethodFragment"));
    assertTrue(app.fragments(), !app.fragments().contains("MnpBackWarningFragment"));
  }
}
