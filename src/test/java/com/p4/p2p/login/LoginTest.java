/*
 * Starts the app at the LOGIN checkpoint against the local backend and logs in by e-mail with an
 * address the backend holds no account for. The test passes once UserNotFoundFragment shows its
 * message.
 */
package com.p4.p2p.login;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Logging in with an e-mail the backend does not know tells the user so (the seeded customer's login: SeededCustomer). */
@RunWith(AppRunner.class)
public class LoginTest extends AppTest {

  @Test
  public void unknownEmailShowsUserNotFound() throws Exception {
    backend = BackendServer.start(18080);
    app.startAt(backend, "LOGIN");
    // The login method buttons appear only after the start has reached the login screen, so the
    // test waits for one before clicking.
    SeededCustomer.waitFor(app, "login_method_email_button");

    app.exec("click login_method_email_button");
    app.exec("text login_manually_email_text_input nobody@example.com");
    app.exec("text login_manually_password_text_input Operator2024!");
    app.exec("click login_manually_button");
    // The answer comes from the backend, so the test polls for the fragment instead of checking at
    // once.
    app.waitUntil(() -> app.fragments().contains("UserNotFoundFragment"));
    assertTrue(app.texts(), app.texts().contains("We don't know this e-mail"));
  }
}
