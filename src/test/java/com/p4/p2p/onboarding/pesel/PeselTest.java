package com.p4.p2p.onboarding.pesel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** At the IDENTITY_NUMBER checkpoint the user gives a PESEL; one that fails its check digit is refused. */
@RunWith(AppRunner.class)
public class PeselTest extends AppTest {

  /** Lets the app run (real time for the backend's answers) until the condition holds, at most 10 s. */
  private void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) app.exec("idle 200");
  }

  @Test
  public void invalidPeselIsRefusedAndAValidOneMovesOn() throws Exception {
    backend = BackendServer.start(18080);
    app.startAt(backend, "IDENTITY_NUMBER");
    assertTrue(app.fragments(), app.fragments().contains("PeselFragment"));

    app.exec("text pesel_edit_text 12345678901");
    app.exec("click pesel_continue_button");
    waitFor(() -> ((android.widget.TextView) app.find("pesel_edit_text")).getError() != null);
    assertTrue(app.fragments(), app.fragments().contains("PeselFragment"));
    assertNotNull(((android.widget.TextView) app.find("pesel_edit_text")).getError());

    app.exec("text pesel_edit_text 12345678903");
    app.exec("click pesel_continue_button");
    waitFor(() -> !app.fragments().contains("PeselFragment"));
    assertEquals("[RegistrationMethodFragment]", app.fragments());
  }
}
