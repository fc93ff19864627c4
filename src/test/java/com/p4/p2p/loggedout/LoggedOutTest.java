package com.p4.p2p.loggedout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.onboarding.OnboardingActivity;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A 401 outside login: a session ended elsewhere lands on the logged-out screen, whose button starts anew. */
@RunWith(AppRunner.class)
public class LoggedOutTest extends AppTest {

  @Test
  public void sessionEndedElsewhereLeadsToTheLoggedOutScreenAndANewStart() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    backend.endSessions(SeededCustomer.EMAIL); // even the refresh answers 401

    SeededCustomer.openFromDrawer(app, "main_my_account_text_view");
    SeededCustomer.waitUntil(app, () -> app.fragments().contains("LoggedOutFragment"));
    assertTrue(app.fragments(), app.fragments().contains("LoggedOutFragment"));
    assertTrue(app.texts(), app.texts().contains("You have been logged out"));
    app.exec("click logged_out_button_main");
    // the session cleared, the app starts anew: a new account at the first checkpoint
    assertEquals(OnboardingActivity.class, app.activity().getClass());
    assertTrue(app.fragments(), app.fragments().contains("ReferralCodeFragment"));
  }
}
