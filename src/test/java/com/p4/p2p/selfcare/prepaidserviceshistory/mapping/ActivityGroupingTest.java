/*
 * Tests PrepaidActivityMapper.mapResponses over two pages of activities. The helpers build
 * activities with only id, type, amount, direction and status set, and wrap them in pages whose
 * PageMeta current page the mapper uses as group id. A stubbed date formatter that returns "when"
 * shows which rows got a date line. The rows are then checked in input order for ids, groups,
 * subtitles, info texts and icons.
 */
package com.p4.p2p.selfcare.prepaidserviceshistory.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.p4.p2p.api.selfcare.payments.PageMeta;
import com.p4.p2p.api.selfcare.prepaid.Money;
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivity;
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidServicesActivityResponse;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.config.TextKey;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.prefs.LoginValidator;
import com.p4.resources.R;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Paged activities keep their page as group, in order, and each row reads by its status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityGroupingTest {

  private static PrepaidActivity activity(int id, String type, int cents, String direction, String status) {
    // Time 0 and the null extras do not matter here, since date formatting is stubbed and only the
    // listed fields are checked.
    return new PrepaidActivity(id, type, 0L, new Money("PLN", cents), direction, status, null, null, null, null, null, null);
  }

  private static PrepaidServicesActivityResponse page(int number, PrepaidActivity... activities) {
    PageMeta meta = new PageMeta();
    meta.setCurrentPage(number);
    return new PrepaidServicesActivityResponse(meta, List.of(activities));
  }

  @Test
  public void pagesBecomeGroupsAndStatusShapesTheRow() {
    ConfigurationManager configuration = new ConfigurationManager();
    configuration.developerPersistence = new LoginValidator() {
      @Override public boolean isEnabled() {
        return true;
      }
    };
    PrepaidActivityMapper mapper = new PrepaidActivityMapper();
    mapper.folxConfiguration = configuration;
    // Replacing relative date formatting with a constant keeps the info column independent of the
    // clock.
    mapper.dateFormatter = new DateFormatter() {
      @Override public String formatRelativeDateTime(long time) {
        return "when";
      }
    };

    List<PrepaidActivityItem> items = mapper.mapResponses(List.of(
        page(0, activity(1, "TOP_UP_BY_USER", 2000, "PROFIT", "COMPLETED"), activity(2, "CALL", 150, "EXPENSE", null)),
        page(1, activity(1, "TOP_UP_BY_USER", 1000, "PROFIT", "FAILED"), activity(3, "TOP_UP_BY_USER", 500, "PROFIT", "PENDING"))));

    // the same id on another page stays apart by its group
    assertEquals("1/0 2/0 1/1 3/1", items.stream().map(it -> it.getId() + "/" + it.getGroupId()).collect(Collectors.joining(" ")));
    // completed: signed amount and date; failed: zero amount; pending: in progress
    // (the digits shown depend on the formatter's shared state, so only sign and amount are checked)
    String subtitles = items.stream().map(PrepaidActivityItem::getSubtitle).collect(Collectors.joining("|"));
    // Worked through: 2000 PROFIT COMPLETED gives +20, 150 EXPENSE gives -1,5 or -1,50, 1000
    // FAILED gives 0, and 500 PROFIT PENDING still gives +5; each amount is followed by a
    // non-digit currency part.
    assertTrue(subtitles, subtitles.matches("\\+20(,00)?[^|0-9]+\\|-1,50?[^|0-9]+\\|0[^|0-9]+\\|\\+5(,00)?[^|0-9]+"));
    // No locale texts are loaded, so the pending row's info is expected as the raw key.
    String inProgress = TextKey.PREPAID_SERVICES_HISTORY_ROW_SUBTITLE_IN_PROGRESS.getKey();
    assertEquals(List.of("when", "when", "when", inProgress),
        items.stream().map(PrepaidActivityItem::getInfo).collect(Collectors.toList()));
    // top-ups show their status, other activities their type
    assertEquals(List.of(R.drawable.v_ic_activity_topup_completed, R.drawable.v_ic_activity_call,
        R.drawable.v_ic_activity_topup_error, R.drawable.v_ic_activity_topup_processing),
        items.stream().map(PrepaidActivityItem::getIconResId).collect(Collectors.toList()));
  }
}
