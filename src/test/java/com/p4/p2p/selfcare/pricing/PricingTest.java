/*
 * Drives the app against a BackendServer on port 18080, logs in the seeded customer and opens
 * prepaid services from the drawer, then reaches the pricing screen by two paths. The roaming path
 * checks what the pricing row sends out of the app. The settings path checks that back returns to
 * the settings row. Each test starts its own backend and stores it in the inherited field.
 */
package com.p4.p2p.selfcare.pricing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.onboarding.DrawerHelpTest;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The customer opens the prices from prepaid services and the roaming prices in the browser. */
@RunWith(AppRunner.class)
public class PricingTest extends AppTest {

  @Test
  public void roamingPricesOpenInTheBrowser() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_prepaid_services_text_view");
    SeededCustomer.waitFor(app, "prepaid_services_roaming_pricing_row");
    app.exec("click prepaid_services_roaming_pricing_row");
    assertTrue(app.fragments(), app.fragments().contains("PricingFragment"));

    // The browser is installed only after the pricing fragment is up, right before the click whose
    // outgoing entry is counted.
    DrawerHelpTest.installBrowser();
    app.exec("click pricing_roaming_row");
    // Exactly one entry must have left the app. A second launch from the same click would fail
    // here.
    assertEquals(1, app.outside().size());
    String url = app.outside().get(0).getDataString();
    // endsWith rather than equals lets anything placed before the address still pass.
    assertTrue(url, url.endsWith("https://example.com/pricing/roaming"));
  }

  @Test
  public void theDetailedPricingRowOfThePrepaidSettingsOpensThePrices() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_prepaid_services_text_view");
    SeededCustomer.waitFor(app, "prepaid_services_settings_row");
    app.exec("click prepaid_services_settings_row");
    SeededCustomer.waitFor(app, "prepaid_services_settings_detailed_pricing_row");
    app.exec("click prepaid_services_settings_detailed_pricing_row");
    assertTrue(app.fragments(), app.fragments().contains("PricingFragment"));
    // Back must pop the pricing screen only, so the detailed pricing row of the settings is
    // visible again.
    app.exec("back");
    assertTrue(app.find("prepaid_services_settings_detailed_pricing_row").isShown());
  }
}
