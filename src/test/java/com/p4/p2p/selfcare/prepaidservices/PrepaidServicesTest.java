package com.p4.p2p.selfcare.prepaidservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The customer opens prepaid services from the drawer: balance, its state and the last activities. */
@RunWith(AppRunner.class)
public class PrepaidServicesTest extends AppTest {

  @Test
  public void drawerShowsBalanceAndLastActivities() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_prepaid_services_text_view");

    assertTrue(app.fragments(), app.fragments().contains("PrepaidServicesFragment"));
    // the currency's sign depends on what the shared currency format printed before
    assertTrue(((TextView) app.find("prepaid_services_balance_text_view")).getText().toString().startsWith("43,5\u00a0"));
    assertTrue(app.find("prepaid_services_third_activity_row").isShown());
    // the last three activities by their names: data transfer, SMS and call
    assertTrue(app.texts(), app.texts().matches("(?s).*Mobile data\n.*SMS\n.*Call\n.*"));
  }

  private String title(View row) {
    return ((SubscriptionClickableRow) row).getTitleTextView().getText().toString();
  }

  /** Prepaid: a last activity opens its details; "see all" lists the history, whose rows open theirs. */
  @Test
  public void historyAndActivityDetailsShowTheSeededActivities() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_prepaid_services_text_view");
    SeededCustomer.waitFor(app, "prepaid_services_second_activity_row");
    String name = title(app.find("prepaid_services_second_activity_row"));
    app.exec("click prepaid_services_second_activity_row");
    assertTrue(app.fragments(), app.fragments().contains("PrepaidServicesHistoryDetailsFragment"));
    assertTrue(app.texts(), app.texts().contains(name));
    assertTrue(app.find("prepaid_services_history_details_price_row").isShown());

    SeededCustomer.openFromDrawer(app, "main_prepaid_services_text_view");
    SeededCustomer.waitFor(app, "prepaid_services_prepaid_history_button");
    app.exec("click prepaid_services_prepaid_history_button");
    app.waitUntil(() -> app.fragments().contains("PrepaidServicesHistoryFragment"));
    RecyclerView list = (RecyclerView) app.find("prepaid_services_history_recycler");
    // scrolled to its end, the history asks for the next page and shows all 13 activities once each, newest first
    TreeMap<Integer, String> rows = new TreeMap<>();
    for (int swipe = 0; swipe < 6; swipe++) {
      for (int i = 0; i < list.getChildCount(); i++) {
        View child = list.getChildAt(i);
        rows.put(list.getChildAdapterPosition(child), child instanceof SubscriptionClickableRow ? title(child) : "loading");
      }
      app.exec("scroll prepaid_services_history_recycler");
    }
    assertEquals(Arrays.asList("Mobile data", "SMS", "Call", "Call", "Call", "SMS", "Mobile data", "MMS", "Mobile data",
        "Top-up", "Call", "Top-up from us", "SMS"), new ArrayList<>(rows.values())); // and no loading row after the last
    assertEquals(13, list.getAdapter().getItemCount());

    list.scrollToPosition(0);
    app.settle();
    View row = list.getChildAt(3);
    String rowName = title(row);
    assertTrue(row.isShown());
    row.performClick();
    app.settle();
    assertTrue(app.fragments(), app.fragments().contains("PrepaidServicesHistoryDetailsFragment"));
    assertTrue(app.texts(), app.texts().contains(rowName));
  }
}
