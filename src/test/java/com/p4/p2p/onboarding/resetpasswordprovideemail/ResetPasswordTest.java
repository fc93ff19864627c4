package com.p4.p2p.onboarding.resetpasswordprovideemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import com.p4.p2p.splash.SplashActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;

/** "I forgot my password" on the login screen, or the reset in the account's password screen, sends a reset link. */
@RunWith(AppRunner.class)
public class ResetPasswordTest extends AppTest {

  @Test
  public void resetFromTheLoginScreenSendsTheLink() throws Exception {
    backend = BackendServer.start(18080);
    app.startAt(backend, "LOGIN");
    SeededCustomer.waitFor(app, "login_method_email_button");

    app.exec("click login_method_email_button");
    app.exec("text login_manually_email_text_input " + SeededCustomer.EMAIL);
    app.exec("click login_manually_reset_password");
    assertEquals(SeededCustomer.EMAIL, ((TextView) app.find("reset_password_provide_email_text_input")).getText().toString());

    app.exec("click reset_password_provide_email_send_email");
    app.waitUntil(() -> app.find("reset_password_provide_email_success_text").getVisibility() == View.VISIBLE);
    assertTrue(app.texts(), app.find("reset_password_provide_email_success_text").isShown());
  }

  @Test
  public void resetFromTheAccountSendsTheLink() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openAccountRow(app, "account_login_password");
    SeededCustomer.waitFor(app, "account_password_reset_button");
    assertFalse(app.find("account_password_add_password_button").isShown()); // a password is set: no empty button

    app.exec("click account_password_reset_button");
    SeededCustomer.waitFor(app, "account_password_establish_main_button");
    app.showWindow(); // the success step morphs in with a layout transition
    app.exec("click account_password_establish_main_button");
    SeededCustomer.waitFor(app, "account_password_establish_success_text");
    assertEquals(List.of(SeededCustomer.EMAIL + ": set your password: exampleapp://passwordReset"), backend.mails());

    // the success step's timer returns to the password screen, which tells that the link was sent
    SeededCustomer.waitUntil(app, () -> app.texts().contains("We sent you a link to set your password. It is valid for 24 hours."));
    assertTrue(app.fragments() + app.texts(), app.texts().contains("We sent you a link to set your password. It is valid for 24 hours."));
  }
}
