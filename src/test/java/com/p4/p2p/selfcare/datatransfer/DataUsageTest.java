package com.p4.p2p.selfcare.datatransfer;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** From the dashboard the customer opens data usage, reserve and expenditure at home and abroad. */
@RunWith(AppRunner.class)
public class DataUsageTest extends AppTest {

  @Test
  public void dashboardButtonShowsReserveAndExpenditure() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    app.exec("click main_button_second");

    assertTrue(app.fragments(), app.fragments().contains("SubscriptionDataTransferFragment"));
    String texts = app.texts();
    // seed: 20 GB in country of which 7 GB used, 5 GB abroad of which 300 MB used
    assertTrue(texts, texts.contains("20 GB\n"));
    assertTrue(texts, texts.contains("7 GB\n"));
    assertTrue(texts, texts.contains("5 GB\n"));
    assertTrue(texts, texts.contains("300 MB\n"));
  }
}
