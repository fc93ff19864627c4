/*
 * Checks which arguments RemoteSubscriptionHistoryRepository passes to its service call for given
 * HistoryFilters. The query helper swaps the Retrofit service for a dynamic proxy that records the
 * call's arguments and answers with an empty Observable, so no network is used; each case then
 * compares those arguments, in order, with the expected list.
 */
package com.p4.p2p.selfcare.factory;

import static org.junit.Assert.assertEquals;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.FilterCategory;
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.FilterRange;
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.HistoryFilters;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chosen filters become the activities query (settlement, types, interval, page size). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HistoryQueryTest {

  private Object[] query(HistoryFilters filters) {
    // A one-slot array lets the lambda store the captured arguments; if the proxy is called more
    // than once, the last call's arguments win.
    Object[][] sent = new Object[1][];
    RemoteSubscriptionHistoryRepository repository = new RemoteSubscriptionHistoryRepository();
    repository.selfcareRetrofitService = (SelfCareRetrofitService) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {SelfCareRetrofitService.class}, (proxy, method, args) -> {
          sent[0] = args;
          return rx.Observable.empty();
        });
    repository.fetchActivities(filters, 2);
    return sent[0];
  }

  @Test
  public void filtersBecomeTheQuery() {
    // paid only asks for charged activities alone; messages stand for SMS and MMS
    Object[] paid = query(new HistoryFilters(FilterRange.LastWeek.INSTANCE,
        Arrays.asList(FilterCategory.CALL, FilterCategory.MESSAGES), true));
    // Arguments in call order: the 2 passed to fetchActivities, the settlement kinds, the types,
    // the ISO-8601 one-week duration P1W and 30.
    assertEquals(Arrays.<Object>asList(2, List.of("CHARGED"), List.of("CALL", "SMS", "MMS"), "P1W", 30), Arrays.asList(paid));

    // otherwise bundled ones too; a custom range runs from the first day's start to the last day's end
    TimeZone zone = TimeZone.getDefault();
    // UTC fixes the day boundaries: 1_700_000_000_000 floored to a multiple of 86_400_000 gives
    // 1699920000000, and 1_700_200_000_000 floors to 1700179200000, plus one day minus one
    // millisecond is 1700265599999.
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    try {
      Object[] all = query(new HistoryFilters(new FilterRange.Custom(1_700_000_000_000L, 1_700_200_000_000L),
          List.of(FilterCategory.DATA_TRANSFER), false));
      assertEquals(Arrays.<Object>asList(2, List.of("CHARGED", "BUNDLED"), List.of("DATA_TRANSFER"),
          "1699920000000-1700265599999", 30), Arrays.asList(all));
    } finally {
      // Restored in finally so later tests in the same JVM keep their own zone, even when the
      // assertion fails.
      TimeZone.setDefault(zone);
    }
  }
}
