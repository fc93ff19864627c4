package com.p4.p2p.selfcare.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The customer filters the usage history to last week's data transfers and opens one of them. */
@RunWith(AppRunner.class)
public class UsageHistoryTest extends AppTest {

  private static final String DATA = "Mobile data";

  private void openHistory() throws Exception {
    SeededCustomer.openFromDrawer(app, "main_subscription_history_text_view");
    app.waitUntil(() -> app.texts().contains(DATA));
  }

  @Test
  public void filteredHistoryShowsLastWeeksDataTransfersAndOpensOne() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    openHistory();
    assertTrue(app.texts(), (app.texts().contains("Outgoing call") || app.texts().contains("Incoming call")));
    // the latest text message's details show its time and its number, each in its own row
    ((RecyclerView) app.find("recycler_view")).getChildAt(1).performClick();
    app.settle();
    String details = app.texts();
    assertTrue(details, details.contains("Text message\n") && details.contains("Time\n") && details.contains("Number\n48501222333"));
    app.exec("back");
    app.waitUntil(() -> app.texts().contains(DATA));

    app.exec("click filter_container");
    app.exec("click subscription_history_filtering_last_week_row");
    app.exec("click subscription_history_filtering_calls_row");
    app.exec("click subscription_history_filtering_messages_row");
    // the toolbar's back arrow keeps the filters and returns to the history
    ViewGroup toolbar = (ViewGroup) app.find("fragment_toolbar");
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
    }
    app.settle();
    app.waitUntil(() -> app.texts().contains(DATA));
    assertFalse(app.fragments(), app.fragments().contains("SubscriptionHistoryFilteringFragment"));

    String texts = app.texts();
    // of the three data transfers of the last three months two fall in the last week; calls and messages are left out
    assertEquals(texts, 2, texts.split(DATA, -1).length - 1);
    assertFalse(texts, texts.contains("Outgoing call") || texts.contains("Incoming call") || texts.contains("Text message"));
    ((RecyclerView) app.find("recycler_view")).getChildAt(0).performClick();
    app.settle();
    assertTrue(app.fragments(), app.fragments().contains("SubscriptionHistoryDetailsFragment"));
  }
}
