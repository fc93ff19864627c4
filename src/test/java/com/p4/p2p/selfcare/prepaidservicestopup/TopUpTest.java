package com.p4.p2p.selfcare.prepaidservicestopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The customer moves the top-up amount within its limits and tops up; the billing side refuses it as unpaid. */
@RunWith(AppRunner.class)
public class TopUpTest extends AppTest {

  /** Plus and minus act on touch, as a finger presses and lifts; only a shown, enabled button takes it. */
  private void tap(String id) throws Exception {
    View button = app.find(id);
    assertTrue(id, button.isShown() && button.isEnabled());
    button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    app.settle();
  }

  /** The whole units of the chosen amount, as shown: "20" for 20 PLN. */
  private String amount() {
    return ((TextView) app.find("balance_chooser_balance_text_view")).getText().toString().replaceAll("\\D.*", "");
  }

  @Test
  public void amountMovesWithinItsLimitsAndTheTopUpIsRefusedAsUnpaid() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_prepaid_services_text_view");
    SeededCustomer.waitFor(app, "prepaid_services_main_button_alt");
    app.exec("click prepaid_services_main_button_alt");
    assertTrue(app.fragments(), app.fragments().contains("PrepaidServicesTopUpFragment"));
    assertEquals("20", amount()); // the default
    // down by the 5 PLN step to the smallest top-up, one step, where minus turns off
    tap("balance_chooser_minus_button");
    tap("balance_chooser_minus_button");
    tap("balance_chooser_minus_button");
    assertEquals("5", amount());
    assertFalse(app.find("balance_chooser_minus_button").isEnabled());
    tap("balance_chooser_plus_button");
    assertEquals("10", amount());
    app.exec("click prepaid_services_top_up_button_main");
    app.exec("click prepaid_services_top_up_confirmation_button_main");
    app.waitUntil(() -> app.texts().contains("The payment was refused."));

    assertTrue(app.texts(), app.texts().contains("The payment was refused."));
    assertEquals(4350, backend.account(SeededCustomer.EMAIL).get("prepaidCents").getAsInt());
  }
}
