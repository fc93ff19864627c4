/*
 * Drives the history presenter with a fake repository and a proxy view, both writing into one
 * shared call log, and then checks the order of that log. The repository answers every page with
 * no items. It marks page 0 as first and page totalPages - 1 as last. The proxy view records only
 * showItems, showEmptyState and showEndOfList and returns null for every call.
 */
package com.p4.p2p.selfcare.factory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.p4.p2p.api.selfcare.payments.PageMeta;
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidServicesActivityResponse;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.prefs.LoginValidator;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pages follow one another until the last; only an empty first page reads as no results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HistoryPagingTest {

  /**
   * Repository fetches and view calls, in the order they happened.
   */
  private final List<String> calls = new ArrayList<>();
  private final int totalPages = 3;

  private SubscriptionHistoryPresenter presenter() {
    SubscriptionHistoryPresenter presenter = new SubscriptionHistoryPresenter();
    presenter.configuration = new ConfigurationManager();
    presenter.configuration.developerPersistence = new LoginValidator();
    presenter.subscriptionItemMapper = new SubscriptionItemMapper();
    presenter.filterState = new FilterHolder();
    // Each page's meta comes from the page asked for: with totalPages 3, page 0 is first and page
    // 2 is last.
    presenter.subscriptionHistoryRepository = (filters, page) -> {
      calls.add("fetch " + page);
      PageMeta meta = new PageMeta();
      meta.setCurrentPage(page);
      meta.setFirst(page == 0);
      meta.setLast(page == totalPages - 1);
      return rx.Observable.just(new PrepaidServicesActivityResponse(meta, Collections.emptyList()));
    };
    presenter.attachView((SubscriptionHistoryView) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {SubscriptionHistoryView.class}, (proxy, method, args) -> {
          // args[1] is the second argument of showItems; in the expected log it is the page
          // number.
          if (method.getName().equals("showItems")) calls.add("items of " + args[1]);
          if (method.getName().equals("showEmptyState") || method.getName().equals("showEndOfList")) calls.add(method.getName());
          return null;
        }), false);
    return presenter;
  }

  @Test
  public void pagesRunToTheLastAndRestartOnAFilter() {
    SubscriptionHistoryPresenter presenter = presenter();
    presenter.setPaidOnly(true);
    presenter.loadNextPage();
    presenter.loadNextPage();
    shadowOf(Looper.getMainLooper()).idle();
    presenter.loadNextPage();
    // Changing the filter starts again at page 0, which shows the empty state once more.
    presenter.setPaidOnly(false);
    shadowOf(Looper.getMainLooper()).idle();

    // No fetch 3 follows fetch 2 because page 2's meta is marked last, which logs showEndOfList.
    assertEquals(List.of("fetch 0", "fetch 1", "fetch 2", "showEmptyState", "items of 1", "items of 2", "showEndOfList",
        "fetch 0", "showEmptyState"), calls);
  }
}
