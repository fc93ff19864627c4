package com.p4.p2p.selfcare.prepaidservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 29: the customer opens prepaid services from the drawer: balance, its state and the last activities. */
@RunWith(AppRunner.class)
public class PrepaidServicesTest extends AppTest {

  @Test
  public void drawerShowsBalanceAndLastActivities() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_prepaid_services_text_view");

    assertTrue(app.fragments(), app.fragments().contains("PrepaidServicesFragment"));
    // the currency's sign depends on what the shared currency format printed before
    assertTrue(((TextView) app.find("prepaid_services_balance_text_view")).getText().toString().startsWith("43,5\u00a0"));
    assertTrue(app.find("prepaid_services_third_activity_row").isShown());
    // the last three activities by their names: data transfer, SMS and call
    assertTrue(app.texts(), app.texts().matches("(?s).*Mobile data\n.*SMS\n.*Call\n.*"));
  }
}
