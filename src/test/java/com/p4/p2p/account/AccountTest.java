package com.p4.p2p.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The seeded customer opens the account from the drawer and sees its data and the SIM's. */
@RunWith(AppRunner.class)
public class AccountTest extends AppTest {

  @Test
  public void theAccountShowsTheCustomerAndTheSimDetailsShowNumberPukAndIccid() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_my_account_text_view");
    SeededCustomer.waitUntil(app, () -> app.texts().contains("Hello Jan"));

    String account = app.texts();
    assertTrue(account, account.contains("Jan Kowalski"));
    assertTrue(account, account.contains("jan.kowalski@example.com"));
    assertTrue(account, account.contains("+48\u00a0500\u00a0100\u00a0200")); // the SIM row: the number with its country code
    assertTrue(account, account.contains("\u2022\u2022\u2022\u2022 1111\n")); // the card, masked once

    app.exec("click account_sim_card");
    SeededCustomer.waitUntil(app, () -> app.texts().contains("8948001000000000005"));
    String sim = app.texts();
    assertTrue(app.fragments(), app.fragments().contains("AccountSimDetailsFragment"));
    assertTrue(sim, sim.contains("500\u00a0100\u00a0200"));
    assertTrue(sim, sim.contains("12345678"));
    assertTrue(sim, sim.contains("8948001000000000005"));

    // Back returns to the account each time, with nothing of the screen left over it
    app.exec("back");
    app.exec("click account_about_me");
    SeededCustomer.waitFor(app, "account_about_me_delete_account_button");
    assertFalse(app.fragments(), app.fragments().contains("AccountSimDetailsFragment"));
    app.exec("back");
    assertTrue(app.find("account_sim_card").isShown());
    assertFalse(app.fragments(), app.fragments().contains("AccountAboutMeFragment"));
  }
}
