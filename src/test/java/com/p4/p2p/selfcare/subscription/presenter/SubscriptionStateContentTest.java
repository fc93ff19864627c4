/*
 * Feeds subscription JSON to two SubscriptionStatePresenter implementations and records every call
 * they make on a proxied SubscriptionView. DefaultSubscriptionStatePresenter stands for the first
 * response and SubscriptionViewBinder for a cached one. Each presenter gets a ConfigurationManager
 * saved from a locale where texts equal their keys. It also gets a date formatter that prefixes
 * "day", so headlines and row values can be matched as plain strings. Each render starts from an
 * empty call list, and its recorded order is what the assertions check.
 */
package com.p4.p2p.selfcare.subscription.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.p4.p2p.api.selfcare.subscription.Subscription;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.config.TextKey;
import com.p4.p2p.config.adapters.ClientConfig;
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionView;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.InternalFileStore;
import com.p4.p2p.utils.prefs.LoginValidator;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each subscription state picks its own content, on the first response and on a cached one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubscriptionStateContentTest {

  /**
   * Shared by the view proxy and render: filled during a render, cleared at the start of the next.
   */
  private final List<String> calls = new ArrayList<>();

  /** The view records each call as name or name:firstArgument; the animated switches run their filler at once. */
  private final SubscriptionView view = (SubscriptionView) Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class<?>[] {SubscriptionView.class}, (proxy, method, args) -> {
        // A call whose first argument is a Function0 is recorded by name alone. The animated
        // switch comes first and the calls its filler makes follow it.
        calls.add(args == null || args[0] instanceof Function0 ? method.getName() : method.getName() + ":" + args[0]);
        // Running the filler at once makes the content it sets appear in the same render, as if
        // the animation had finished.
        if (args != null && args[0] instanceof Function0) ((Function0<?>) args[0]).invoke();
        return null;
      });

  /**
   * Builds a full ClientConfig and saves it through ConfigurationManager before handing it to the
   * presenter. It returns the same presenter, typed as given, so calls can be chained.
   */
  private <T extends SubscriptionStatePresenter> T presenter(T presenter) {
    // every text is its key, but for the ones with placeholders
    JsonArray locale = new JsonArray();
    for (TextKey key : TextKey.values()) {
      JsonObject entry = new JsonObject();
      entry.addProperty("key", key.getKey());
      // Three keys carry %s placeholders so the tests can see where counts and dates land. Every
      // other key maps to its own key string, for example SubscriptionHeadline.
      entry.addProperty("value", Map.of(
          TextKey.SUBSCRIPTION_HEADLINE_QUEUE, "%s free months queued",
          TextKey.SUBSCRIPTION_INFO_FREE_MONTH_QUEUE, "%s more free months",
          TextKey.SUBSCRIPTION_INFO_UNPAID, "tried %s, next try %s").getOrDefault(key, key.getKey()));
      locale.add(entry);
    }
    JsonObject json = new JsonObject();
    json.add("locale", locale);
    // These sections are present but empty, so the saved ClientConfig holds only the locale.
    for (String section : new String[] {"validators", "validatorAssociations", "serverErrorMapping"}) {
      json.add(section, new JsonArray());
    }
    ConfigurationManager configuration = new ConfigurationManager();
    // The configuration is stored through the Robolectric application's internal files before the
    // presenter reads it.
    configuration.setFileManager(new InternalFileStore(RuntimeEnvironment.getApplication()));
    configuration.setGson(new Gson());
    configuration.setDeveloperPersistence(new LoginValidator());
    configuration.save(new Gson().fromJson(json, ClientConfig.class));
    presenter.setConfiguration(configuration);
    // A time of 10 formats as "day10". Each date in the output can then be traced back to its JSON
    // field.
    presenter.setDateFormatter(new DateFormatter() {
      @Override
      public String formatDate(long time) {
        return "day" + time;
      }
    });
    return presenter;
  }

  /**
   * Copying calls keeps the result intact when a later render clears the shared list.
   */
  private List<String> render(SubscriptionStatePresenter presenter, String json) {
    calls.clear();
    presenter.renderState(view, new Gson().fromJson(json, Subscription.class));
    return new ArrayList<>(calls);
  }

  @Test
  public void eachStateShowsItsOwnContentAndHeadline() {
    // state, content on the first response, content on a cached one, headline
    String[][] states = {
        {"base", "showContent", "animateToContent", "SubscriptionHeadline"},
        {"not_activated", "showNotActivated", "showNotActivatedThen", "SubscriptionHeadline_PrepaidBeforeSubscription"},
        {"paid_month_with_queue", "showQueueContent", "animateToQueueContent", "0 free months queued"},
        {"last_free_month", "showFreeMonthContent", "animateToFreeMonthContent", "SubscriptionHeadline_FreeMonth"},
        {"free_month_queue", "showFreeMonthQueueContent", "animateToFreeMonthQueueContent", "SubscriptionHeadline_FreeMonthQueue"},
        {"unpaid", "showUnpaidContent", "animateToUnpaidContent", "SubscriptionHeadline_Unpaid"},
        {"cancelling", "showCancellingContent", "animateToCancellingContent", "SubscriptionHeadline_Cancelling"},
        {"suspended", "showMsisdnSuspendedContent", "animateToMsisdnSuspendedContent", "SubscriptionHeadline_MsisdnSuspended"},
        {"waiting_for_mnp_transfer", "showWaitingForMsisdnTransfer", "animateToWaitingForMsisdnTransfer",
            "SubscriptionHeadline_WaitingForMsisdnTransfer"},
        {"msisdn_post_ageing", "showNoMsisdnContent", "animateToNoMsisdnContent", ""},
        {"waiting_for_activation", "showWaitingForActivation", "animateToWaitingForActivation",
            "SubscriptionHeadline_WaitingForActivation"},
    };
    SubscriptionStatePresenter first = presenter(new DefaultSubscriptionStatePresenter());
    SubscriptionStatePresenter cached = presenter(new SubscriptionViewBinder());
    for (String[] state : states) {
      // Only the state is set, so the counts and dates fall back to whatever the parsed
      // Subscription leaves for absent fields.
      String json = "{\"state\":\"" + state[0] + "\"}";
      for (SubscriptionStatePresenter presenter : new SubscriptionStatePresenter[] {first, cached}) {
        List<String> shown = render(presenter, json);
        // The first call is the state's content: the show variant for the first response, the
        // animateTo variant for a cached one.
        assertEquals(state[0], presenter == first ? state[1] : state[2], shown.get(0));
        // With no freeMonthsInQueueCount in the JSON, the queue headline reads "0 free months
        // queued". msisdn_post_ageing expects an empty headline.
        assertTrue(state[0] + " " + shown, shown.contains("setHeaderHeadline:" + state[3]));
        // Whatever the state, the presenter always ends with showContentState.
        assertEquals(state[0], "showContentState", shown.get(shown.size() - 1));
      }
    }
    // msisdn_ageing has no content of its own: only the content state is shown
    assertEquals(List.of("showContentState"), render(first, "{\"state\":\"msisdn_ageing\"}"));
    // The cached presenter is given the state in upper case and still yields only
    // showContentState.
    assertEquals(List.of("showContentState"), render(cached, "{\"state\":\"MSISDN_AGEING\"}"));
  }

  @Test
  public void queuedMonthsAndTrialDatesGoToTheirPlaces() {
    SubscriptionStatePresenter presenter = presenter(new DefaultSubscriptionStatePresenter());
    // paid month: the count goes into the headline; free month: into the info
    List<String> shown = render(presenter, "{\"state\":\"paid_month_with_queue\",\"freeMonthsInQueueCount\":3,"
        + "\"renewalAt\":10,\"nextPaymentAt\":20}");
    // freeMonthsInQueueCount 3 fills the headline. renewalAt 10 and nextPaymentAt 20 become day10
    // and day20 in the rows, in this fixed order.
    assertEquals(List.of("showQueueContent", "setHeaderHeadline:3 free months queued", "setHeaderInfo:SubscriptionInfo_Queue",
        "setRenewalTitle:SubscriptionRowTitleRenewal", "setRenewalSubtitle:day10",
        "setNextPaymentTitle:SubscriptionRowTitleNextPayment", "setNextPaymentSubtitle:day20"), shown.subList(0, 7));
    shown = render(presenter, "{\"state\":\"free_month_queue\",\"freeMonthsInQueueCount\":2}");
    // Index 2 is the header info, after the content call and the headline. For free_month_queue
    // the count 2 goes there instead.
    assertEquals("setHeaderInfo:2 more free months", shown.get(2));
    // unpaid: the info tells the last and the next try; the rows show the next try and the service lock date
    shown = render(presenter, "{\"state\":\"unpaid\",\"unpaidSubscription\":{\"lastTrialAt\":1,\"nextTrialAt\":2,"
        + "\"serviceSuspendsAt\":3}}");
    // lastTrialAt 1 and nextTrialAt 2 fill the two placeholders in order: "tried day1, next try
    // day2".
    assertEquals("setHeaderInfo:tried day1, next try day2", shown.get(2));
    // The rows reuse their titles for unpaid. The renewal row gets nextTrialAt (day2) and the
    // next-payment row gets serviceSuspendsAt (day3).
    assertEquals(List.of("setRenewalTitle:SubscriptionRowTitleNextPaymentTry_Unpaid", "setRenewalSubtitle:day2",
        "setNextPaymentTitle:SubscriptionRowTitleServiceLockDate_Unpaid", "setNextPaymentSubtitle:day3"), shown.subList(4, 8));
  }
}
