/*
 * Pages payments through SubscriptionRepositoryImpl with a proxied retrofit service that answers
 * any call with the page it was asked for. Pages are recorded in order, and the shared
 * PaymentHistoryState collects what arrives. After the two pages, resetPayments must clear both
 * the pending completable and the history, so the next fetch starts at page 0.
 */
package com.p4.p2p.selfcare.subscription.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.google.gson.Gson;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.api.selfcare.payments.PaymentsResponse;
import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryState;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import rx.Observable;

/** The payments are paged from 0, one page further for each page received, and a reset starts over. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentPagingTest {

  /**
   * Pages requested from the proxy, in call order, across the whole test.
   */
  private final List<Integer> requested = new ArrayList<>();

  @Test
  public void eachPageReceivedAdvancesThePageAndResetStartsAgainFromTheFirst() {
    SubscriptionRepositoryImpl repository = new SubscriptionRepositoryImpl();
    repository.setSelfcareRetrofitService((SelfCareRetrofitService) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {SelfCareRetrofitService.class}, (proxy, method, args) -> {
          // The first argument of every service call is taken as the page number.
          int page = (Integer) args[0];
          requested.add(page);
          // Page 0 answers payment id 100 with isLast false. Page 1 answers id 101 with isLast
          // true, so only two pages exist.
          return Observable.just(new Gson().fromJson("{\"meta\":{\"currentPage\":" + page + ",\"isLast\":" + (page == 1)
              + "},\"payments\":[{\"id\":" + (100 + page) + "}]}", PaymentsResponse.class));
        }));
    PaymentHistoryState history = new PaymentHistoryState();
    repository.setPaymentHistoryState(history);

    repository.getPayments().await();
    repository.getPaymentsCompletable().await(); // a screen that subscribes later still sees it complete
    repository.getPayments().await();
    // Two fetches asked for page 0, then page 1, with no page asked twice.
    assertEquals(List.of(0, 1), requested);
    assertEquals(2, history.getHistory().size());
    // Id 101 comes only from page 1, so finding it shows the second page reached the history.
    assertNotNull(history.findPaymentById(101));

    repository.resetPayments();
    assertNull(repository.getPaymentsCompletable());
    assertEquals(0, history.getHistory().size());
    repository.getPayments().await();
    // After the reset the page counter is back at 0, appended after the earlier 0 and 1.
    assertEquals(List.of(0, 1, 0), requested);
  }
}
