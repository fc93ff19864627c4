package com.p4.p2p.onboarding.resetpasswordprovideemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 12: "I forgot my password" on the login screen sends a reset link to the e-mail typed there. */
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
}
