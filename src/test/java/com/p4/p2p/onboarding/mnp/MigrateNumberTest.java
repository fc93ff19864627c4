package com.p4.p2p.onboarding.mnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Migrate a prepaid number of this operator to the subscription. */
@RunWith(AppRunner.class)
public class MigrateNumberTest extends AppTest {

  @Before
  public void startAtTheNumberChoice() throws Exception {
    backend = BackendServer.start(18080);
    app.startAt(backend, "TRACK_CHOICE");
  }

  /** Migration on the method choice: the number, then the code the backend texted to it. */
  private void migrate(String number) throws Exception {
    app.exec("click msisdn_method_migration_action_button");
    app.exec("text msisdn_mnp_number_edit_text " + number);
    app.exec("click msisdn_mnp_main_button");
    app.exec("text msisdn_otp_code_edit_text " + backend.lastOtp(number));
    app.exec("click msisdn_otp_button_main");
  }

  private void restart() throws Exception {
    app.close();
    app.launch(SplashActivity.class);
  }

  @Test
  public void migratesAPrepaidNumberAndConfirmsTheApplication() throws Exception {
    // a number of another operator is no migration: the panel's button goes back to the method choice
    migrate("601234567");
    assertTrue(app.texts(), app.texts().contains("Wrong kind of transfer"));
    app.exec("click msisdn_otp_port_type_error_button_main");
    assertEquals("[MsisdnMethodFragment]", app.fragments());

    migrate("503123456");
    assertTrue(app.texts(), app.texts().contains("Your number is confirmed"));

    restart();
    PortNumberTest.pick(app, "current_offer_picker", 0); // PREPAID
    app.exec("click current_offer_main_button");
    app.exec("click current_prepaid_intro_button_main");
    assertTrue(app.fragments(), app.fragments().contains("RegistrationMethodFragment"));

    // registration and identity done (jobs 10 and 13): the warrant of a migration
    backend.registerLatestAccount("ewa.migration@example.com");
    backend.moveLatestAccountTo("MNP_WARRANT");
    restart();
    PortNumberTest.pick(app, "mnp_notification_selection_picker_picker", 1); // EMAIL_SMS
    app.exec("click mnp_notification_selection_picker_main_button");
    assertTrue(app.texts(), app.texts().contains("Allow us to move your prepaid number"));
    app.exec("click warrant_main_button");
    app.exec("click mnp_technical_break_popup_button_main");
    assertTrue(app.texts(), app.texts().contains("Check your request"));
    app.exec("click mnp_application_confirmation_button_main");
    assertTrue(app.texts(), app.texts().contains("Your transfer request is sent"));
    // back on the success goes on to the next step at once, as its timer does
    app.exec("idle 300");
    app.exec("back");
    assertEquals("MIGRATION", backend.account("ewa.migration@example.com").getAsJsonObject("checkpoint").get("track").getAsString());
    assertTrue(app.fragments(), app.fragments().contains("DeliverySelectFragment"));
  }
}
