package com.p4.p2p.onboarding.registrationmanually;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.google.gson.JsonObject;
import com.p4.p2p.onboarding.DrawerHelpTest;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import com.rengwuxian.materialedittext.MaterialEditText;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A new user registers by e-mail at the REGISTRATION checkpoint; the RODO link opens its page; the form refuses a bad
 * e-mail and a short password first; the marketing offer and the closing of the acquisition lead on to the next checkpoint (the PESEL).
 */
@RunWith(AppRunner.class)
public class RegistrationTest extends AppTest {

  private CharSequence error(String id) {
    return ((MaterialEditText) app.find(id)).getError();
  }

  /** Lets the app run (real time for the backend's answers) until the condition holds, at most 10 s. */
  private void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) app.exec("idle 200");
  }

  @Test
  public void newUserRegistersByEmailAfterTheFormRefusesABadEmailAndAShortPassword() throws Exception {
    backend = BackendServer.start(18080);
    app.startAt(backend, "REGISTRATION");
    assertTrue(app.fragments(), app.fragments().contains("RegistrationMethodFragment"));

    app.exec("click registration_method_email_button");
    DrawerHelpTest.installBrowser();
    app.exec("click registration_manually_rodo_button"); // the RODO link opens its page
    assertTrue(app.outside().get(0).getDataString().endsWith("https://example.com/legal/app-privacy"));
    app.exec("text registration_manually_name_text_input Anna");
    app.exec("text registration_manually_surname_text_input Nowak");
    app.exec("text registration_manually_email_text_input anna.nowak@");
    app.exec("text registration_manually_password_text_input abc1");
    app.exec("idle 1000"); // the buttons take one click per 250 ms
    app.exec("click registration_manually_register");
    waitFor(() -> error("registration_manually_email_text_input") != null);
    assertNotNull(error("registration_manually_email_text_input"));
    assertNotNull(error("registration_manually_password_text_input"));
    assertNull(backend.account("anna.nowak@example.com"));

    app.exec("text registration_manually_email_text_input anna.nowak@example.com");
    app.exec("text registration_manually_password_text_input Secret2024");
    app.exec("idle 1000");
    app.exec("click registration_manually_register");
    waitFor(() -> backend.account("anna.nowak@example.com") != null);
    JsonObject account = backend.account("anna.nowak@example.com");
    assertNotNull(account);
    assertEquals("Anna", account.getAsJsonObject("user").get("firstName").getAsString());
    assertEquals("IDENTITY_NUMBER", account.getAsJsonObject("checkpoint").get("next").getAsString());

    // the marketing offer; its success page opens the closing of the acquisition, which goes on to the next checkpoint
    waitFor(() -> app.fragments().contains("PermissionMarketingOfferFragment"));
    app.exec("click permission_marketing_offer_button_main");
    waitFor(() -> app.find("permission_marketing_offer_success_headline_text_view").isShown()); // the consent is saved
    assertTrue(app.texts(), app.find("permission_marketing_offer_success_headline_text_view").isShown());
    app.exec("idle 300"); // back is throttled like a tap
    app.exec("back"); // the success page's fade-in, which starts the closing on its own, does not run in the host
    waitFor(() -> app.fragments().contains("ClosingAcquisitionFragment"));
    app.exec("click closing_acquisition_button_main");
    waitFor(() -> app.fragments().contains("PeselFragment"));
    assertEquals("[PeselFragment]", app.fragments());
  }
}
