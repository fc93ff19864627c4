/*
 * Tests DashboardResponseMapper without the app. map builds a fresh ConfigurationManager, saves a
 * minimal ClientConfig holding only the locale texts the mapper looks up, injects it into the
 * shared mapper and maps a Gson-parsed Dashboard, or null when no JSON is given. CurrencyFormatter
 * keeps a shared format, so expected balances come from the same formatter calls rather than from
 * literals.
 */
package com.p4.p2p.selfcare.main.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.gson.Gson;
import com.p4.p2p.api.selfcare.dashboard.Dashboard;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.config.adapters.ClientConfig;
import com.p4.p2p.selfcare.main.MainAdapterData;
import com.p4.p2p.utils.CurrencyFormatter;
import com.p4.p2p.utils.InternalFileStore;
import com.p4.p2p.utils.prefs.LoginValidator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dashboard's bytes and balance become the data-left and balance pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DashboardMappingTest {

  private final DashboardResponseMapper mapper = new DashboardResponseMapper();

  private MainAdapterData map(String json) {
    ConfigurationManager configuration = new ConfigurationManager();
    configuration.setFileManager(new InternalFileStore(RuntimeEnvironment.getApplication()));
    configuration.setGson(new Gson());
    configuration.setDeveloperPersistence(new LoginValidator());
    // Empty validator and error-mapping lists keep the config loadable. "of %s" is filled with the
    // total, the _Error texts replace values when there is no dashboard, and the NoSubscription
    // headline fills the subscribe page.
    configuration.save(new Gson().fromJson("{\"validators\":[],\"validatorAssociations\":[],\"serverErrorMapping\":[],"
        + "\"locale\":[{\"key\":\"MainSecondInfoB\",\"value\":\"of %s\"},{\"key\":\"MainSecondInfo_Error\",\"value\":\"no data\"},"
        + "{\"key\":\"MainThirdInfo_Error\",\"value\":\"no balance\"},"
        + "{\"key\":\"MainSecondHeadline_NoSubscription\",\"value\":\"subscribe\"}]}", ClientConfig.class));
    mapper.configuration = configuration;
    // A null JSON maps a null Dashboard, which is the error case checked last.
    return mapper.mapDashboard(json == null ? null : new Gson().fromJson(json, Dashboard.class));
  }

  @Test
  public void bytesAndBalanceFillThePagesOfASubscriber() {
    // 13958643712 is 13 × 1073741824 and 21474836480 is 20 × 1073741824, so the pages read "13 GB"
    // and "of 20 GB".
    MainAdapterData data = map("{\"prepaidBalance\":{\"cents\":4350,\"currency\":\"PLN\"},"
        + "\"subscriptionData\":{\"remainingBytes\":13958643712,\"totalBytes\":21474836480}}");
    assertEquals("13 GB", data.getSecondPageData().getTransferValueText());
    assertEquals("of 20 GB", data.getSecondPageData().getInfoBText());
    assertNull(data.getSecondNoSubscriptionPageData());
    // a balance with grosze goes through formatAmountCents, a whole one through formatCents
    assertEquals(CurrencyFormatter.formatAmountCents(4350, "PLN"), data.getThirdPageData().getValueText());
    // With data present both pages are disabled; enabled pages appear only in the null case below.
    assertFalse(data.getSecondPageData().isEnabled() || data.getThirdPageData().isEnabled());

    // without subscription data: no data page but the subscribe one
    data = map("{\"prepaidBalance\":{\"cents\":500,\"currency\":\"PLN\"}}");
    assertNull(data.getSecondPageData());
    assertEquals("subscribe", data.getSecondNoSubscriptionPageData().getText());
    assertEquals(CurrencyFormatter.formatCents(500, "PLN"), data.getThirdPageData().getValueText());
    // the whole balance's format leaves the next balance its grosze
    assertTrue(map("{\"prepaidBalance\":{\"cents\":4350,\"currency\":\"PLN\"}}").getThirdPageData().getValueText().startsWith("43,50"));

    // no dashboard: empty values, the error texts, refresh enabled
    data = map(null);
    assertEquals("", data.getSecondPageData().getTransferValueText());
    assertEquals("no data", data.getSecondPageData().getInfoBText());
    assertEquals("", data.getThirdPageData().getValueText());
    assertEquals("no balance", data.getThirdPageData().getInfoBText());
    assertTrue(data.getSecondPageData().isEnabled() && data.getThirdPageData().isEnabled());
  }
}
