package com.p4.p2p.account.cancelconfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.onboarding.OnboardingActivity;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The customer closes the account; the backend forgets it and the app starts anew. */
@RunWith(AppRunner.class)
public class CloseAccountTest extends AppTest {

  @Test
  public void theConfirmedDeletionRemovesTheAccountAndRestartsTheApp() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openAccountRow(app, "account_advanced_settings");
    SeededCustomer.waitFor(app, "account_advanced_settings_delete_account_button");
    app.exec("click account_advanced_settings_delete_account_button");
    SeededCustomer.waitFor(app, "account_cancel_main_button");
    assertTrue(app.texts(), app.texts().contains("Before you delete your account"));
    app.exec("click account_cancel_main_button");
    SeededCustomer.waitFor(app, "account_cancel_confirmation_button_text");
    // the customer changes their mind: Back closes the confirmation and keeps the account
    app.exec("idle 300"); // back is throttled like a tap
    app.exec("back");
    assertFalse(app.fragments(), app.fragments().contains("AccountCancelConfirmationFragment"));
    assertTrue(app.find("account_cancel_main_button").isShown());
    app.exec("click account_cancel_main_button");
    SeededCustomer.waitFor(app, "account_cancel_confirmation_button_text");
    app.showWindow(); // the success state morphs in with a layout transition

    app.exec("click account_cancel_confirmation_button_text");
    SeededCustomer.waitUntil(app, () -> backend.account(SeededCustomer.EMAIL) == null);
    assertNull(backend.account(SeededCustomer.EMAIL));
    // the success shows for a while, then the session is dropped and the app starts anew: a new
    // account at the first checkpoint
    app.waitUntil(() -> app.fragments().contains("ReferralCodeFragment"));
    assertEquals(OnboardingActivity.class, app.activity().getClass());
    assertTrue(app.fragments(), app.fragments().contains("ReferralCodeFragment"));
  }

  @Test
  public void deleteInAboutMeArchivesTheAccount() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openAccountRow(app, "account_about_me");
    SeededCustomer.waitFor(app, "account_about_me_delete_account_button");
    app.exec("click account_about_me_delete_account_button");
    // an archived account is no longer found by its e-mail
    SeededCustomer.waitUntil(app, () -> backend.account(SeededCustomer.EMAIL) == null);
    assertNull(backend.account(SeededCustomer.EMAIL));
  }
}
