package com.p4.p2p.logoutconfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.onboarding.OnboardingActivity;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import com.p4.p2p.selfcare.SelfCareActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The drawer's "Logout", confirmed, drops the session and starts the app anew. */
@RunWith(AppRunner.class)
public class LogoutTest extends AppTest {

  @Test
  public void confirmedLogoutLeadsToANewStart() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    assertEquals(SelfCareActivity.class, app.activity().getClass());

    SeededCustomer.openFromDrawer(app, "main_logout_text_view");
    assertTrue(app.fragments(), app.fragments().contains("LogoutConfirmationFragment"));
    app.exec("click logout_confirmation_button_text");
    app.exec("idle 1000");
    // a new start without the session: a new account at the first checkpoint
    assertEquals(OnboardingActivity.class, app.activity().getClass());
    assertTrue(app.fragments(), app.fragments().contains("ReferralCodeFragment"));
  }
}
