package com.p4.p2p.onboarding.insertsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** At SIM_INSERTION the user confirms the SIM is in and reaches the dashboard. */
@RunWith(AppRunner.class)
public class InsertSimTest extends AppTest {

  @Test
  public void confirmingTheInsertedSimFinishesOnboarding() throws Exception {
    backend = InsertSimTest.startBackend();
    app.launch(SplashActivity.class);
    backend.registerLatestAccount("anna.insert@example.com");
    backend.moveLatestAccountTo("SIM_INSERTION");
    app.close();
    app.launch(SplashActivity.class);
    assertTrue(app.fragments(), app.fragments().contains("InsertSimFragment"));

    tap("insert_sim_skip");
    app.waitUntil(() -> app.fragments().contains("SuccessInsertSimFragment"));
    assertTrue(app.fragments(), app.fragments().contains("SuccessInsertSimFragment"));
    assertEquals("MAIN_SCREEN", backend.account("anna.insert@example.com")
        .getAsJsonObject("checkpoint").get("next").getAsString());
  }

  /** The backend on its port (another test run on this machine may hold the port for a while). */
  public static BackendServer startBackend() throws Exception {
    for (int i = 0; ; i++) {
      try {
        return BackendServer.start(18080);
      } catch (java.net.BindException e) {
        if (i > 600) throw e;
        Thread.sleep(500);
      }
    }
  }

  /** A tap as a user makes it: the buttons take no second tap within 250 ms of the clock. */
  private void tap(String id) throws Exception {
    app.exec("click " + id);
  }

}
