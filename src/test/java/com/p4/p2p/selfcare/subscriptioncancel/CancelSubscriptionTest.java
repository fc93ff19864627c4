package com.p4.p2p.selfcare.subscriptioncancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.common.widget.ProgressButton;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The customer cancels the subscription; the backend holds it as cancelling, and the screen offers to resubscribe. */
@RunWith(AppRunner.class)
public class CancelSubscriptionTest extends AppTest {

  @Test
  public void confirmedCancellationLeavesTheSubscriptionCancelling() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_subscription_text_view");
    app.exec("click subscription_cancel_subscription_button");
    app.exec("click subscription_cancel_button");
    assertTrue(app.fragments(), app.fragments().contains("SubscriptionCancelConfirmationDialogFragment"));
    app.showWindow(); // the success state morphs in with a layout transition
    app.exec("click subscription_cancel_confirmation_button_text"); // the main button dismisses, this one confirms

    assertEquals("cancelling",
        backend.account(SeededCustomer.EMAIL).getAsJsonObject("subscription").get("state").getAsString());
    // after the success the subscription screen shows the cancelling subscription, nothing left over it
    SeededCustomer.waitUntil(app, () -> app.texts().contains("Your subscription is ending"));
    assertTrue(app.texts(), app.texts().contains("Your subscription is ending"));
    assertFalse(app.fragments(), app.fragments().contains("SubscriptionCancel"));

    // while cancelling, the subscription's header offers to resubscribe, labelled
    SeededCustomer.waitFor(app, "subscription_header_button");
    assertEquals("Subscribe again", ((ProgressButton) app.find("subscription_header_button")).getTextView().getText().toString());
    app.exec("click subscription_header_button");
    app.waitUntil(() -> app.fragments().contains("SubscriptionResubscribeConfirmationFragment"));
    assertTrue(app.fragments(), app.fragments().contains("SubscriptionResubscribeConfirmationFragment"));
    // Back closes the confirmation, then leaves the subscription screen for the dashboard
    app.exec("back");
    assertFalse(app.fragments(), app.fragments().contains("SubscriptionResubscribeConfirmationFragment"));
    app.exec("back");
    assertTrue(app.fragments(), app.find("main_view_pager").isShown());
  }
}
