package com.p4.p2p.onboarding.msisdnnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import com.p4.resources.R;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A new number; a taken one is refused, another one is drawn and ordered, then registration. */
@RunWith(AppRunner.class)
public class MsisdnNewTest extends AppTest {

  @Test
  public void aTakenNumberIsRefusedAndADrawnOneIsOrdered() throws Exception {
    backend = BackendServer.start(18080);
    app.launch(SplashActivity.class);
    app.exec("click referral_code_skip");
    app.waitUntil(() -> app.fragments().endsWith("MsisdnMethodFragment]"));
    app.exec("click msisdn_method_default_action_button");
    app.waitUntil(() -> app.fragments().endsWith("MsisdnNewFragment]"));
    MsisdnNewFragment screen = null;
    for (Fragment f : ((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments()) {
      if (f instanceof MsisdnNewFragment) screen = (MsisdnNewFragment) f;
    }
    String reserved = screen.getSelectedNumber(); // the random number the method screen reserved, with the country code
    assertTrue(reserved, reserved.matches("4850[0-3][0-9]{6}"));
    assertEquals(reserved.substring(2), wheels()); // the wheels show it between their dividers

    // the chooser settles on the seeded customer's number (what it submits): its lock answers 409
    screen.getPresenter().lockNumber("48500100200");
    app.waitUntil(() -> app.texts().contains("This number is taken"));
    assertTrue(app.texts(), app.texts().contains("This number is taken"));

    // back on the reserved number, it is locked again
    screen.getPresenter().lockNumber(reserved);
    app.waitUntil(() -> app.texts().contains("Take this number"));

    // "Draw another one" turns the chooser to a new number, which is then taken
    MsisdnNewFragment chooser = screen;
    app.exec("click msisdn_new_new_number_receive_new_button");
    app.waitUntil(() -> !reserved.equals(chooser.getSelectedNumber()) && app.texts().contains("Take this number"));
    String drawn = chooser.getSelectedNumber();
    assertNotEquals(reserved, drawn);
    assertEquals(drawn.substring(2), wheels());
    assertTrue(app.texts(), app.texts().contains("Take this number") && app.find("msisdn_new_new_number_use_number_button").isEnabled());
    app.exec("click msisdn_new_new_number_use_number_button");
    app.waitUntil(() -> app.fragments().endsWith("ContentSuccessFragment]"));
    // the number the backend ordered is the one the wheels showed
    String shown = drawn.substring(2, 5) + "\u00a0" + drawn.substring(5, 8) + "\u00a0" + drawn.substring(8);
    assertTrue(app.texts(), app.texts().contains("Number " + shown + " is yours!"));
    app.waitUntil(() -> app.fragments().contains("RegistrationMethodFragment")); // the success screen closes after 2 s
    assertTrue(app.fragments(), app.fragments().contains("RegistrationMethodFragment"));
    assertFalse(app.fragments(), app.fragments().contains("ContentSuccessFragment"));
  }

  /** The digits of the wheels' middle rows, between the dividers. */
  private String wheels() {
    ViewGroup chooser = (ViewGroup) app.find("msisdn_new_chooser");
    StringBuilder digits = new StringBuilder();
    for (int i = 0; i < chooser.getChildCount(); i++) {
      if (!(chooser.getChildAt(i) instanceof RecyclerView)) continue;
      RecyclerView wheel = (RecyclerView) chooser.getChildAt(i);
      for (int j = 0; j < wheel.getChildCount(); j++) {
        View row = wheel.getChildAt(j);
        if (row.getTop() < wheel.getHeight() / 2 && row.getBottom() > wheel.getHeight() / 2) {
          digits.append(((TextView) row.findViewById(R.id.view_number_chooser_item_tv)).getText());
        }
      }
    }
    return digits.toString();
  }
}
