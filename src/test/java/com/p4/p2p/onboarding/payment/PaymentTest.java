/*
 * Drives the app to PAYMENT_CARD by typing a SIM number, then submits the same card twice: first
 * against unpaid charges, then after setChargesPaid. next reads the account's checkpoint from the
 * backend, so the test checks stored state as well as screens. A refused payment must leave the
 * checkpoint at PAYMENT_CARD; an accepted one moves it to SIM_INSERTION.
 */
package com.p4.p2p.onboarding.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.p4.p2p.onboarding.insertsim.InsertSimTest;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** At PAYMENT_CARD the user enters a card; the unpaid billing refuses it, a paid one starts the subscription. */
@RunWith(AppRunner.class)
public class PaymentTest extends AppTest {

  @Test
  public void cardIsRefusedByUnpaidBillingAndAcceptedOncePaid() throws Exception {
    // Uses InsertSimTest's backend setup, the same one the SIM typing test registers against.
    backend = InsertSimTest.startBackend();
    app.launch(SplashActivity.class);
    backend.registerLatestAccount("anna.card@example.com");
    backend.moveLatestAccountTo("SIM_SCAN");
    // Relaunching from the splash makes the app start again from the checkpoint just moved on the
    // backend.
    app.close();
    app.launch(SplashActivity.class);
    app.exec("click provisioning_intro_type_code"); // the SIM is registered first
    app.exec("text provisioning_typing_text_field 10000002");
    app.exec("click provisioning_typing_main_button");
    // Waits on the backend's checkpoint rather than on a screen.
    app.waitUntil(() -> "PAYMENT_CARD".equals(next()));
    app.close();
    app.launch(SplashActivity.class);
    assertTrue(app.fragments(), app.fragments().contains("PaymentIntroFragment"));

    app.exec("click payment_intro_main_button"); // "Add a card"
    app.waitUntil(() -> app.fragments().contains("ActivationFeeFragment"));
    app.exec("click activation_fee_button_main");
    // The fee screen's button replaces itself with the card form.
    assertTrue(app.fragments(), app.fragments().contains("PaymentFragment"));
    assertFalse(app.fragments(), app.fragments().contains("ActivationFeeFragment"));
    app.exec("text payment_card_number_text_input 4111111111111111");
    app.exec("text payment_card_expiration_date_text_input 1230");
    app.exec("text payment_card_cvv_text_input 737");
    app.exec("text payment_cardholder_name_text_input Anna Nowak");
    app.exec("click payment_submit_button");
    app.waitUntil(() -> app.texts().contains("The payment was refused"));
    assertTrue(app.texts(), app.texts().contains("The payment was refused"));
    assertEquals("PAYMENT_CARD", next());

    backend.setChargesPaid(true);
    // The fields are not typed again: the second submit sends the same card.
    app.exec("click payment_submit_button");
    app.waitUntil(() -> app.fragments().contains("ContentFragment"));
    assertTrue(app.texts(), app.texts().contains("Payment received"));
    assertEquals("SIM_INSERTION", next());
  }

  /**
   * Throws if the account or its checkpoint is missing, since getAsJsonObject then returns null.
   */
  private String next() {
    return backend.account("anna.card@example.com").getAsJsonObject("checkpoint").get("next").getAsString();
  }
}
