/*
 * Runs the app against the local backend from the TRACK_CHOICE checkpoint and ports a number from
 * another operator. The number is entered, a wrong code is refused with "Wrong code", and the code
 * the backend recorded is accepted. After a relaunch the app resumes at the current offer, where
 * POSTPAID and the TOMORROW mode lead through the mode intro to registration. pick chooses picker
 * rows by reaching the picker's private popup menu; MigrateNumberTest uses it too.
 */
package com.p4.p2p.onboarding.mnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.common.widget.PopupPickerView;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppSession;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import com.rengwuxian.materialedittext.MaterialEditText;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Port a number from another operator. */
@RunWith(AppRunner.class)
public class PortNumberTest extends AppTest {

  @Before
  public void startAtTheNumberChoice() throws Exception {
    backend = BackendServer.start(18080);
    app.startAt(backend, "TRACK_CHOICE");
  }

  /** Chooses a row of a picker as its popup menu does. */
  static void pick(AppSession app, String id, int item) throws Exception {
    // The menu is a private field of PopupPickerView, so it is read by reflection.
    Field menu = PopupPickerView.class.getDeclaredField("popupMenu");
    menu.setAccessible(true);
    ((androidx.appcompat.widget.PopupMenu) menu.get(app.find(id))).getMenu().performIdentifierAction(item, 0);
    // Lets the app settle after the choice before the next command.
    app.exec("idle 300");
  }

  @Test
  public void portsANumberFromAnotherOperator() throws Exception {
    app.exec("click msisdn_method_alternative_action_button");
    app.exec("text msisdn_mnp_number_edit_text 601234567");
    app.exec("click msisdn_mnp_main_button");
    assertTrue(app.fragments(), app.fragments().contains("MsisdnOtpFragment"));

    // A code certain to differ from the real one: "1111" when the backend's last code is "0000",
    // otherwise "0000".
    app.exec("text msisdn_otp_code_edit_text " + ("0000".equals(backend.lastOtp("601234567")) ? "1111" : "0000"));
    app.exec("click msisdn_otp_button_main");
    // String.valueOf turns a missing error into "null", so the assertion fails with that text
    // instead of throwing.
    assertEquals("Wrong code", String.valueOf(((MaterialEditText) app.find("msisdn_otp_code_edit_text")).getError()));

    app.exec("text msisdn_otp_code_edit_text " + backend.lastOtp("601234567"));
    app.exec("click msisdn_otp_button_main");
    assertTrue(app.texts(), app.texts().contains("Your number is confirmed"));

    // the case is open: the next start resumes at the current offer
    app.close();
    app.launch(SplashActivity.class);
    // The exact list shows the app resumed straight at the current offer with no other fragment.
    assertEquals("[CurrentOfferFragment]", app.fragments());
    pick(app, "current_offer_picker", 1); // POSTPAID
    app.exec("click current_offer_main_button");
    assertEquals("[CurrentPostpaidModeFragment]", app.fragments());
    pick(app, "current_postpaid_mode_picker", 0); // TOMORROW
    app.exec("click current_postpaid_mode_main_button");
    assertTrue(app.fragments(), app.fragments().contains("ModeIntroFragment"));
    // PUT mnp/case: the mode is set, the backend moves the account on to registration
    app.exec("click mode_intro_button_main");
    assertTrue(app.fragments(), app.fragments().contains("RegistrationMethodFragment"));
    // The intro must have left the fragments once registration is shown.
    assertFalse(app.fragments(), app.fragments().contains("ModeIntroFragment"));
  }
}
