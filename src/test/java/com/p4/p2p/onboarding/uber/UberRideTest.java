/*
 * Runs the courier-ride flow end to end in Robolectric against the backend used by the SIM
 * insertion tests. orderRide puts the device in Warsaw and moves a fresh account to SIM_DELIVERY.
 * It then restarts the app so it opens at that checkpoint and orders a ride up to the
 * driver-coming screen. Each test follows the ride to completion or cancellation and checks the
 * delivery object and checkpoint the backend stored for that email. orderRide is public and static
 * so other tests can reuse it.
 */
package com.p4.p2p.onboarding.uber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppSession;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Jobs 15 (a courier ride brings the SIM) and 16 (the ride is cancelled), from the app's start at SIM_DELIVERY. */
@RunWith(AppRunner.class)
public class UberRideTest extends AppTest {

  @Test
  public void rideGoesFromProcessingToTheDriverComingAndCompletesToTheNextCheckpoint() throws Exception {
    backend = com.p4.p2p.onboarding.insertsim.InsertSimTest.startBackend();
    orderRide(app, backend, "anna.ride@example.com");
    // The driver name and plate come from the backend's ride and are shown on the coming screen.
    assertTrue(app.texts(), app.texts().contains("Marek"));
    assertTrue(app.texts(), app.texts().contains("WX 12345"));

    app.waitUntil(() -> app.fragments().contains("ContentSuccessFragment"));
    assertTrue(app.fragments(), app.fragments().contains("ContentSuccessFragment"));
    // After completion the stored delivery is "completed" and the account's next checkpoint is
    // SIM_SCAN.
    assertEquals("completed", delivery("anna.ride@example.com").get("status").getAsString());
    assertEquals("SIM_SCAN", backend.account("anna.ride@example.com").getAsJsonObject("checkpoint").get("next").getAsString());
  }

  @Test
  public void rideIsCancelledWhileTheDriverComes() throws Exception {
    backend = com.p4.p2p.onboarding.insertsim.InsertSimTest.startBackend();
    orderRide(app, backend, "olga.ride@example.com");
    // Cancelling takes two taps: the cancel button, then the confirmation on its own screen.
    tap("uber_coming_confirm_cancel_delivery_button");
    app.waitUntil(() -> app.fragments().contains("UberComingCancellingConfirmationFragment"));
    tap("uber_coming_cancelling_confirmation_button_text");
    // This is an exact match: UberOrderFragment must be the only fragment left.
    app.waitUntil(() -> app.fragments().equals("[UberOrderFragment]"));
    assertEquals("[UberOrderFragment]", app.fragments());
    assertEquals("cancelled", delivery("olga.ride@example.com").get("status").getAsString());
  }

  /** At SIM_DELIVERY in Warsaw: courier ride, contact phone, order; returns when the driver is coming. */
  public static void orderRide(AppSession app, BackendServer backend, String email) throws Exception {
    // Location permissions and an enabled GPS provider are set before launch, so the order screen
    // can read the simulated fix at 52.2297, 21.0122, stamped with the current time.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(52.2297);
    here.setLongitude(21.0122);
    here.setTime(System.currentTimeMillis());
    shadowOf(lm).simulateLocation(here);
    app.launch(SplashActivity.class);
    // The account is registered and moved to SIM_DELIVERY after the first launch; closing and
    // relaunching then starts the app at that checkpoint.
    backend.registerLatestAccount(email);
    backend.moveLatestAccountTo("SIM_DELIVERY");
    app.close();
    app.launch(SplashActivity.class);

    app.exec("click delivery_select_courier_button");
    app.waitUntil(() -> app.fragments().contains("UberIntroFragment"));
    app.exec("click uber_intro_ask_button");
    app.waitUntil(() -> app.fragments().contains("UberOrderFragment"));
    // the map's pin settles on the device's location
    app.waitUntil(() -> ((TextView) app.find("uber_order_address")).length() > 0);
    app.exec("click uber_order_order");
    app.waitUntil(() -> app.fragments().contains("ContactPhoneFragment"));
    app.exec("text phone_number_phone_number_edit_text 501222333");
    app.exec("click phone_number_button_main");
    // Once the phone is saved the contact screen closes, and the order button is pressed again to
    // place the ride.
    app.waitUntil(() -> !app.fragments().contains("ContactPhoneFragment"));
    app.exec("click uber_order_order");
    app.waitUntil(() -> app.fragments().contains("UberComingFragment"));
    // The failure message carries the fragments, the texts and the stored account.
    assertTrue(app.fragments() + "\n" + app.texts() + backend.account(email), app.fragments().contains("UberComingFragment"));
  }

  /**
   * Reads the "delivery" object of the account the backend holds for this email.
   */
  private JsonObject delivery(String email) {
    return backend.account(email).getAsJsonObject("delivery");
  }

  /** A tap as a user makes it: the buttons take no second tap within 250 ms of the clock. */
  private void tap(String id) throws Exception {
    app.exec("click " + id);
  }
}
