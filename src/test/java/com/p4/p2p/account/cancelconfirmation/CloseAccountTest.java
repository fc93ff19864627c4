package com.p4.p2p.account.cancelconfirmation;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppSession;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 41: the customer closes the account from the advanced settings; the backend forgets it. */
@RunWith(AppRunner.class)
public class CloseAccountTest {

  private final AppSession app = new AppSession();
  private BackendServer backend;

  @After
  public void tearDown() {
    try {
      app.close();
    } finally {
      if (backend != null) backend.stop();
    }
  }

  @Test
  public void theConfirmedDeletionRemovesTheAccount() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_my_account_text_view");
    SeededCustomer.waitFor(app, "account_advanced_settings");
    app.exec("click account_advanced_settings");
    SeededCustomer.waitFor(app, "account_advanced_settings_delete_account_button");
    app.exec("click account_advanced_settings_delete_account_button");
    SeededCustomer.waitFor(app, "account_cancel_main_button");
    assertTrue(app.texts(), app.texts().contains("Delete account explanation headline"));
    app.exec("click account_cancel_main_button");
    SeededCustomer.waitFor(app, "account_cancel_confirmation_button_text");

    app.exec("click account_cancel_confirmation_button_text");
    SeededCustomer.waitUntil(app, () -> backend.account(SeededCustomer.EMAIL) == null);
    assertNull(backend.account(SeededCustomer.EMAIL));
  }
}
