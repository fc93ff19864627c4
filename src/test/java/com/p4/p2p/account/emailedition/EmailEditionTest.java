/*
 * Drives the running app against a local backend on port 18080 to change the seeded customer's
 * e-mail. An address without a domain must keep the edit screen open and reach no backend account.
 * A valid address must move the account to the new key, unconfirmed, and show the success page.
 * Back from that page must land on My account, asking for confirmation.
 */
package com.p4.p2p.account.emailedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The customer changes the e-mail; an invalid address is refused before it is sent. */
@RunWith(AppRunner.class)
public class EmailEditionTest extends AppTest {

  @Test
  public void anInvalidAddressStaysAndAValidOneIsSavedUnconfirmed() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openAccountRow(app, "account_email");
    SeededCustomer.waitFor(app, "account_email_edit_button");
    app.exec("click account_email_edit_button");
    SeededCustomer.waitFor(app, "account_email_edition_email_edit_text");

    // "jan.nowy@" has no domain, so saving must not leave AccountEmailEditionFragment.
    app.exec("text account_email_edition_email_edit_text jan.nowy@");
    app.exec("click account_email_edition_save_button");
    assertTrue(app.fragments(), app.fragments().contains("AccountEmailEditionFragment"));
    // The backend holds no account under that address, so the invalid address was never sent.
    assertNull(backend.account("jan.nowy@"));

    app.exec("text account_email_edition_email_edit_text jan.nowy@example.com");
    app.exec("click account_email_edition_save_button");
    SeededCustomer.waitUntil(app, () -> backend.account("jan.nowy@example.com") != null);
    // The account is now found only under the new address; the seeded address finds nothing.
    assertNull(backend.account(SeededCustomer.EMAIL));
    // The new address is stored with isConfirmed false in the selfcare.email object.
    assertEquals(false, backend.account("jan.nowy@example.com").getAsJsonObject("selfcare")
        .getAsJsonObject("email").get("isConfirmed").getAsBoolean());
    SeededCustomer.waitUntil(app, () -> app.texts().contains("Your e-mail is changed"));
    assertTrue(app.texts(), app.texts().contains("Your e-mail is changed"));

    // the success pages end (Back, the user's own way on) back at the account: the new address, unconfirmed
    app.exec("idle 300"); // back is throttled like a tap
    app.exec("back");
    SeededCustomer.waitUntil(app, () -> app.texts().contains("Confirm your e-mail"));
    // Both the success page and the edit screen must be gone.
    assertTrue(app.texts(), app.texts().contains("Not confirmed yet"));
    assertFalse(app.fragments(), app.fragments().contains("ContentFragment"));
    assertFalse(app.fragments(), app.fragments().contains("AccountEmailEditionFragment"));
    // Opening the e-mail row shows the new address.
    app.exec("click account_email");
    SeededCustomer.waitUntil(app, () -> app.texts().contains("jan.nowy@example.com"));
    assertTrue(app.texts(), app.texts().contains("jan.nowy@example.com"));
  }
}
