package com.p4.p2p.selfcare.additionaldatatransfer;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The customer asks for extra data from data usage; the billing side refuses it as unpaid, and once
 * it is paid the app fetches the new expenditure and shows the success.
 */
@RunWith(AppRunner.class)
public class ExtraDataTest extends AppTest {

  @Test
  public void extraDataIsRefusedAsUnpaid() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    app.exec("click main_button_second");
    app.exec("click subscription_data_transfer_main_button");
    app.exec("click subscription_additional_data_transfer_button");
    assertTrue(app.fragments(), app.fragments().contains("SubscriptionAdditionalDataTransferTopUpFragment"));
    app.exec("click subscription_additional_data_transfer_top_up_button_main");

    assertTrue(app.texts(), app.texts().contains("The payment was refused."));
  }

  @Test
  public void paidExtraDataRaisesTheReserve() throws Exception {
    backend = BackendServer.start(18080);
    backend.setChargesPaid(true);
    SeededCustomer.logIn(app, backend);
    app.exec("click main_button_second");
    app.exec("click subscription_data_transfer_main_button");
    app.exec("click subscription_additional_data_transfer_button");
    app.exec("click subscription_additional_data_transfer_top_up_button_main");

    // the success shows once the expenditure fetched after the charge has come in
    app.waitUntil(() -> app.texts().contains("Extra data added"));
    assertTrue(app.texts(), app.texts().contains("Extra data added"));
  }
}
