package com.p4.p2p.selfcare.paymenthistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The customer opens the subscription's payments and one payment's details. */
@RunWith(AppRunner.class)
public class PaymentHistoryTest extends AppTest {

  @Test
  public void paymentsListOpensAPaymentsDetails() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_subscription_text_view");
    app.exec("click subscription_payment_history");
    app.waitUntil(() -> app.fragments().contains("SubscriptionPaymentHistoryFragment"));
    RecyclerView list = (RecyclerView) app.find("subscription_payment_history_recycler");
    app.waitUntil(() -> list.getChildCount() >= 4); // the seeded customer paid four months
    assertTrue(app.texts(), list.getChildCount() >= 4);
    assertTrue(app.texts(), app.texts().contains("Monthly subscription 29,99"));
    // each payment is dated when it was charged, a month apart
    Set<String> dates = new LinkedHashSet<>();
    Matcher date = Pattern.compile("[0-9]{1,2}/[0-9]{1,2}/[0-9]{4}").matcher(app.texts());
    while (date.find()) dates.add(date.group());
    assertEquals(app.texts(), 4, dates.size());
    assertEquals(4, list.getAdapter().getItemCount()); // each payment once, and no loading row after the last page

    list.getChildAt(0).performClick();
    app.exec("idle 300");
    assertTrue(app.fragments(), app.fragments().contains("SubscriptionPaymentDetailsFragment"));
    assertTrue(app.texts(), app.texts().contains("29,99")); // the price, as the currency format prints it
    // the payment term of the latest payment: the day it was charged
    assertTrue(app.texts(), app.texts().contains(dates.iterator().next()));
    assertFalse(app.texts(), app.texts().contains("1970"));
  }
}
