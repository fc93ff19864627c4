/*
 * Drives the roaming settings screen against a local backend and checks the result on the server
 * side: each switch click must change the roaming flag stored for the seeded account.
 */
package com.p4.p2p.selfcare.prepaidservicessettings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The customer turns roaming off and on again in the prepaid services settings; the backend holds each choice. */
@RunWith(AppRunner.class)
public class RoamingSettingsTest extends AppTest {

  private boolean roaming() {
    // Reads the account JSON held by the backend, not the switch state, so a click that only flips
    // the view would not pass.
    return backend.account(SeededCustomer.EMAIL).get("roaming").getAsBoolean();
  }

  @Test
  public void roamingIsTurnedOffAndOn() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_prepaid_services_text_view");
    SeededCustomer.waitFor(app, "prepaid_services_settings_row");
    app.exec("click prepaid_services_settings_row");
    app.waitUntil(() -> app.fragments().contains("PrepaidServicesSettingsFragment"));
    app.exec("click prepaid_services_settings_roaming_row");
    assertTrue(app.fragments(), app.fragments().contains("RoamingSettingsFragment"));

    app.exec("click subscription_clickable_two_lines_row_switch");
    // The update reaches the backend asynchronously, so the flag is polled before the assertion.
    app.waitUntil(() -> !roaming());
    assertFalse(roaming());
    app.exec("click subscription_clickable_two_lines_row_switch");
    app.waitUntil(this::roaming);
    assertTrue(roaming());
  }
}
