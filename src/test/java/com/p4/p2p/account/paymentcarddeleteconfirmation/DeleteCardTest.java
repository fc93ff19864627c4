package com.p4.p2p.account.paymentcarddeleteconfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Deleting the card while the subscription runs asks to unsubscribe first; the card stays. Once the
 * subscription is cancelled from there, the card can be deleted.
 */
@RunWith(AppRunner.class)
public class DeleteCardTest extends AppTest {

  @Test
  public void aRunningSubscriptionIsCancelledFirstThenTheCardGoes() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openAccountRow(app, "account_payment_card");
    SeededCustomer.waitFor(app, "account_payment_card_edit_button");
    app.exec("click account_payment_card_edit_button");
    SeededCustomer.waitFor(app, "account_payment_card_edition_delete_card_button");

    app.exec("click account_payment_card_edition_delete_card_button");
    SeededCustomer.waitUntil(app, () -> app.fragments().contains("AccountUnsubscribeFirstInfoFragment"));
    assertTrue(app.texts(), app.texts().contains("Cancel your subscription first"));
    assertEquals("1111", backend.account(SeededCustomer.EMAIL).getAsJsonObject("selfcare")
        .getAsJsonObject("paymentCard").get("number").getAsString());

    app.exec("click account_unsubscribe_first_info_button_text");
    app.exec("click subscription_cancel_button");
    SeededCustomer.waitFor(app, "subscription_cancel_confirmation_button_text");
    app.exec("click subscription_cancel_confirmation_button_text");
    app.waitUntil(() -> app.texts().contains("Your subscription is cancelled"));
    // the subscription is cancelling now: My account again, and the card's deletion is confirmed at once
    SeededCustomer.openAccountRow(app, "account_payment_card");
    SeededCustomer.waitFor(app, "account_payment_card_edit_button");
    app.exec("click account_payment_card_edit_button");
    SeededCustomer.waitFor(app, "account_payment_card_edition_delete_card_button");
    app.exec("click account_payment_card_edition_delete_card_button");
    SeededCustomer.waitFor(app, "account_payment_card_delete_confirmation_button_text");
    app.exec("click account_payment_card_delete_confirmation_button_text");
    SeededCustomer.waitUntil(app, () -> backend.account(SeededCustomer.EMAIL).getAsJsonObject("selfcare")
        .get("paymentCard").isJsonNull());
    assertTrue(backend.account(SeededCustomer.EMAIL).getAsJsonObject("selfcare").get("paymentCard").isJsonNull());
    // Back moves the success page on to My account, which reads the account again; so does My account from the drawer
    app.exec("idle 300"); // back is throttled like a tap
    app.exec("back");
    SeededCustomer.waitUntil(app, () -> app.texts().contains("No card added"));
    assertTrue(app.texts(), app.texts().contains("No card added"));
    SeededCustomer.openFromDrawer(app, "main_my_account_text_view");
    SeededCustomer.waitFor(app, "account_payment_card");
    assertTrue(app.texts(), app.texts().contains("No card added"));
  }
}
