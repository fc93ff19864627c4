package com.p4.p2p.selfcare.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import com.p4.p2p.selfcare.SelfCareActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The seeded customer logs in and sees the dashboard with data left and balance. */
@RunWith(AppRunner.class)
public class DashboardTest extends AppTest {

  @Test
  public void loggedInCustomerSeesDataLeftAndBalance() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    assertEquals(SelfCareActivity.class, app.activity().getClass());
    assertTrue(app.fragments(), app.fragments().contains("MainFragment"));
    // data left and prepaid balance pages, from GET selfcare/account/dashboard (7 GB of 20 GB used, 43.50 PLN)
    String texts = app.texts();
    assertTrue(texts, texts.contains("13 GB\nData left\nof 20 GB"));
    // CurrencyFormatter's shared format keeps the fraction digits an earlier screen of the process set: 43,50 or 43,5
    assertTrue(texts, texts.matches("(?s).*43,50?\u00a0PLN\nPrepaid balance.*"));
    // the drawer heads with the customer's number
    assertEquals("+48\u00a0500\u00a0100\u00a0200", ((TextView) app.find("main_phone_number_text_view")).getText().toString());
  }
}
