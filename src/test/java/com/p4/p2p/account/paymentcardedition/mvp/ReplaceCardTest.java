package com.p4.p2p.account.paymentcardedition.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The seeded customer replaces the card; the unpaid billing side refuses it, a paid one takes it. */
@RunWith(AppRunner.class)
public class ReplaceCardTest extends AppTest {

  @Test
  public void theNewCardIsRefusedUnpaidAndHeldOncePaid() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openAccountRow(app, "account_payment_card");
    SeededCustomer.waitFor(app, "account_payment_card_edit_button");
    app.exec("click account_payment_card_edit_button");
    SeededCustomer.waitFor(app, "account_payment_card_edition_submit_button");

    // the fields in the form's order
    app.exec("text account_payment_card_edition_card_number_text_input 4012888888881881");
    app.exec("text account_payment_card_edition_card_expiration_date_text_input 1131");
    app.exec("text account_payment_card_edition_card_cvv_text_input 123");
    app.exec("text account_payment_card_edition_cardholder_name_text_input Jan Kowalski");
    app.exec("click account_payment_card_edition_submit_button");
    // the unpaid billing side refuses the card's verification: the old card stays
    SeededCustomer.waitUntil(app, () -> app.texts().contains("The payment was refused"));
    assertTrue(app.texts(), app.texts().contains("The payment was refused"));
    assertEquals("1111", cardNumber());

    backend.setChargesPaid(true);
    app.exec("click account_payment_card_edition_submit_button");
    // the account is read again after 1 s and, while the card is not COMPLETE yet, after 3 s more
    SeededCustomer.waitUntil(app, () -> app.texts().contains("Payment received"));
    assertTrue(app.fragments() + app.texts(), app.texts().contains("Payment received"));
    assertEquals("1881", cardNumber());
    // the success page closes (Back, the user's own way on) without looping, and nothing stays over the form
    app.exec("idle 300"); // back is throttled like a tap
    app.exec("back");
    assertEquals("[AccountPaymentCardEditionFragment]", app.fragments());
  }

  private String cardNumber() {
    return backend.account(SeededCustomer.EMAIL).getAsJsonObject("selfcare")
        .getAsJsonObject("paymentCard").get("number").getAsString();
  }
}
