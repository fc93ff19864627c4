package com.p4.p2p.onboarding.provisioningtyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** At SIM_SCAN the user types the SIM number; a wrong one is refused, the right one registers the SIM. */
@RunWith(AppRunner.class)
public class ProvisioningTypingTest extends AppTest {

  @Test
  public void typedSimNumberRegistersTheSimAfterAWrongOneIsRefused() throws Exception {
    backend = com.p4.p2p.onboarding.insertsim.InsertSimTest.startBackend();
    app.launch(SplashActivity.class);
    backend.registerLatestAccount("anna.sim@example.com");
    backend.moveLatestAccountTo("SIM_SCAN");
    app.close();
    app.launch(SplashActivity.class);
    tap("provisioning_intro_type_code");
    assertTrue(app.fragments(), app.fragments().contains("ProvisioningTypingFragment"));

    app.exec("text provisioning_typing_text_field 99999999");
    tap("provisioning_typing_main_button");
    app.waitUntil(() -> ((android.widget.TextView) app.find("provisioning_typing_text_field")).getError() != null);
    assertTrue(app.fragments(), app.fragments().contains("ProvisioningTypingFragment"));
    assertEquals("SIM_SCAN", next());

    app.exec("text provisioning_typing_text_field 10000001");
    tap("provisioning_typing_main_button");
    app.waitUntil(() -> app.fragments().contains("PaymentIntroFragment"));
    assertEquals("PAYMENT_CARD", next());
    assertEquals("[PaymentIntroFragment]", app.fragments());
  }

  private String next() {
    return backend.account("anna.sim@example.com").getAsJsonObject("checkpoint").get("next").getAsString();
  }

  /** A tap as a user makes it: the buttons take no second tap within 250 ms of the clock. */
  private void tap(String id) throws Exception {
    app.exec("click " + id);
  }

}
