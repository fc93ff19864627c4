package com.p4.p2p.selfcare.subscriptionofferdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.common.widget.ProgressButton;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A suspended customer resubscribes with the card on file; the unpaid billing refuses it, a paid one makes it active. */
@RunWith(AppRunner.class)
public class ResubscribeTest extends AppTest {

  @Test
  public void resubscriptionIsRefusedUnpaidAndActiveOncePaid() throws Exception {
    backend = BackendServer.start(18080);
    backend.renewSubscription(SeededCustomer.EMAIL); // the renewal is refused: unpaid
    backend.renewSubscription(SeededCustomer.EMAIL); // refused again: suspended
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_subscription_text_view");
    app.exec("click subscription_header_offer_details_button");
    // suspended: the resubscribe button is shown (click refuses a hidden one) and labelled
    assertEquals("Subscribe again", ((ProgressButton) app.find("subscription_offer_details_main_button")).getTextView().getText().toString());
    app.exec("click subscription_offer_details_main_button");
    app.waitUntil(() -> app.fragments().contains("SubscriptionResubscribeConfirmationFragment"));
    app.exec("click subscription_resubscribe_confirmation_button_main");
    app.waitUntil(() -> app.texts().contains("The payment was refused"));
    assertTrue(app.texts(), app.texts().contains("The payment was refused"));
    assertEquals("suspended", state());

    backend.setChargesPaid(true);
    app.exec("click subscription_resubscribe_confirmation_button_main");
    app.waitUntil(() -> "base".equals(state()));
    assertEquals("base", state());
  }

  private String state() {
    return backend.account(SeededCustomer.EMAIL).getAsJsonObject("subscription").get("state").getAsString();
  }
}
