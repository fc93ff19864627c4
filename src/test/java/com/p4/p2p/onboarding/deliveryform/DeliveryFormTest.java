/*
 * Drives the app against the local backend through the courier delivery form. An account is
 * registered and moved to SIM_DELIVERY, and the app is relaunched so the splash starts over from
 * that state; the courier path is then opened from the delivery choice. The form is sent first
 * without a street, which must keep the form on screen and leave the account's delivery without
 * COURIER. It is then sent with a street, which must leave only the status screen showing and
 * record COURIER. The backend comes from InsertSimTest.startBackend, which waits for the port
 * while another run holds it.
 */
package com.p4.p2p.onboarding.deliveryform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** At SIM_DELIVERY the user orders a courier to an address (an empty street is refused) and sees its status. */
@RunWith(AppRunner.class)
public class DeliveryFormTest extends AppTest {

  @Test
  public void courierToAnAddressIsOrderedAndItsStatusShown() throws Exception {
    backend = com.p4.p2p.onboarding.insertsim.InsertSimTest.startBackend();
    app.launch(SplashActivity.class);
    backend.registerLatestAccount("anna.courier@example.com");
    backend.moveLatestAccountTo("SIM_DELIVERY");
    // The account is moved while the app runs, so closing and launching again makes the splash
    // start after the move.
    app.close();
    app.launch(SplashActivity.class);
    tap("delivery_select_courier_button");
    app.waitUntil(() -> app.fragments().contains("UberIntroFragment"));
    tap("uber_intro_courier_button");
    app.waitUntil(() -> app.fragments().contains("DeliveryFormFragment"));
    assertTrue(app.fragments(), app.fragments().contains("DeliveryFormFragment"));

    app.exec("text delivery_form_phone_number_edit_text 501222333");
    app.exec("text delivery_form_house_number_edit_text 12");
    app.exec("text delivery_form_postal_code_edit_text 00-950");
    app.exec("text delivery_form_city_edit_text Warszawa");
    tap("delivery_form_continue_button");
    // Every field but the street is filled, so a refused submit must keep the form and send
    // nothing.
    assertTrue(app.fragments(), app.fragments().contains("DeliveryFormFragment"));
    // delivery() is the compact JSON text of the account's delivery, so the exact key and value
    // with no spaces between them are searched.
    assertFalse(delivery(), delivery().contains("\"selectedMethod\":\"COURIER\""));

    app.exec("text delivery_form_street_edit_text Marszalkowska");
    tap("delivery_form_continue_button");
    app.waitUntil(() -> app.fragments().contains("DeliveryStatusFragment"));
    // An exact list, not contains: the form must be gone and the status screen be the only
    // fragment.
    assertEquals("[DeliveryStatusFragment]", app.fragments());
    assertTrue(delivery(), delivery().contains("\"selectedMethod\":\"COURIER\""));
  }

  private String delivery() {
    // Gson's JsonObject.get returns null for an absent member, so an account without a delivery
    // object fails here with a NullPointerException.
    return backend.account("anna.courier@example.com").get("delivery").toString();
  }

  /** A tap as a user makes it: the buttons take no second tap within 250 ms of the clock. */
  private void tap(String id) throws Exception {
    app.exec("click " + id);
  }

}
