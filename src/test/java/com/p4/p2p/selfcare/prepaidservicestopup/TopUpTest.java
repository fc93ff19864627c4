package com.p4.p2p.selfcare.prepaidservicestopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 30: the customer tops up the prepaid balance with the offered amount; the billing side refuses it as unpaid. */
@RunWith(AppRunner.class)
public class TopUpTest extends AppTest {

  @Test
  public void topUpIsRefusedAsUnpaid() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_prepaid_services_text_view");
    SeededCustomer.waitFor(app, "prepaid_services_main_button_alt");
    app.exec("click prepaid_services_main_button_alt");
    assertTrue(app.fragments(), app.fragments().contains("PrepaidServicesTopUpFragment"));
    app.exec("click prepaid_services_top_up_button_main");
    app.exec("click prepaid_services_top_up_confirmation_button_main");
    app.waitUntil(() -> app.texts().contains("The payment was refused."));

    assertTrue(app.texts(), app.texts().contains("The payment was refused."));
    assertEquals(4350, backend.account(SeededCustomer.EMAIL).get("prepaidCents").getAsInt());
  }
}
