/*
 * Both tests start a local backend on port 18080 and log in the seeded customer. One flips the
 * consent row twice and reads the stored value from the backend; the other stops the backend
 * before opening advanced settings. marketingInfo is their shared read of the backend.
 */
package com.p4.p2p.account.advancedsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Checkable;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The customer turns the marketing consent off and on again; the backend holds each change. */
@RunWith(AppRunner.class)
public class ConsentsTest extends AppTest {

  @Test
  public void theMarketingConsentTurnsOffAndOnAsTheBackendHoldsIt() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openAccountRow(app, "account_advanced_settings");
    SeededCustomer.waitFor(app, "account_advanced_settings_marketing_info_row");
    app.exec("click account_advanced_settings_marketing_info_row");
    // the screen shows the consent as the backend holds it (the seeded customer gave it)
    SeededCustomer.waitFor(app, "subscription_clickable_two_lines_row_switch");
    assertTrue(((Checkable) app.find("subscription_clickable_two_lines_row_switch")).isChecked());

    // Each wait polls the backend rather than the switch, so the assert after it holds only once
    // the change is stored.
    app.exec("click advanced_settings_consent_row");
    SeededCustomer.waitUntil(app, () -> !marketingInfo());
    assertFalse(marketingInfo());
    app.exec("click advanced_settings_consent_row");
    SeededCustomer.waitUntil(app, this::marketingInfo);
    assertTrue(marketingInfo());
  }

  @Test
  public void whenTheConsentsCannotBeLoadedTheAdvancedSettingsRowStopsLoading() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_my_account_text_view");
    SeededCustomer.waitFor(app, "account_advanced_settings");
    backend.stop(); // the consents request fails
    app.exec("click account_advanced_settings");
    // Searched inside the advanced settings row, so this is that row's own bar and not another
    // row's with the same id.
    View progress = app.find("account_advanced_settings").findViewById(com.p4.resources.R.id.subscription_clickable_two_lines_row_progress_bar);
    SeededCustomer.waitUntil(app, () -> progress.getVisibility() != View.VISIBLE);
    // The wait only needs the bar to leave VISIBLE; this pins it to INVISIBLE rather than GONE.
    assertEquals(View.INVISIBLE, progress.getVisibility());
    assertTrue(app.fragments(), app.fragments().contains("AccountFragment"));
  }

  /**
   * Reads consents.marketingInfo of the seeded customer's stored account; throws if the account or
   * the field is missing.
   */
  private boolean marketingInfo() {
    return backend.account(SeededCustomer.EMAIL).getAsJsonObject("consents").get("marketingInfo").getAsBoolean();
  }
}
