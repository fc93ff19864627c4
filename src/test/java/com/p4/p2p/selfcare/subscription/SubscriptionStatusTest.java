/*
 * Logs the seeded customer in against a backend on port 18080 and opens the subscription from the
 * drawer. It then expects the subscription fragment and the active-state text on screen.
 */
package com.p4.p2p.selfcare.subscription;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The customer opens the subscription from the drawer and sees its state. */
@RunWith(AppRunner.class)
public class SubscriptionStatusTest extends AppTest {

  @Test
  public void drawerOpensTheActiveSubscription() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_subscription_text_view");

    assertTrue(app.fragments(), app.fragments().contains("SubscriptionFragment"));
    assertTrue(app.texts(), app.texts().contains("Your subscription is active"));
  }
}
