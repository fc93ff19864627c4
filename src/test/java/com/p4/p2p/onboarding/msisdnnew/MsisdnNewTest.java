package com.p4.p2p.onboarding.msisdnnew;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 5: a new number; a taken one is refused, another one is drawn and ordered, then registration. */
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
    String reserved = screen.getSelectedNumber(); // the random number the method screen reserved
    assertTrue(reserved, reserved.matches("50[0-3][0-9]{6}"));

    // the chooser settles on the seeded customer's number (what it submits): its lock answers 409
    screen.getPresenter().lockNumber("500100200");
    app.waitUntil(() -> app.texts().contains("This number is taken"));
    assertTrue(app.texts(), app.texts().contains("This number is taken"));

    // back on the reserved number, it is locked again
    screen.getPresenter().lockNumber(reserved);
    app.waitUntil(() -> app.texts().contains("Take this number"));

    // "Draw another one" turns the chooser to a new number, which is taken
    MsisdnNewFragment chooser = screen;
    app.exec("click msisdn_new_new_number_receive_new_button");
    app.waitUntil(() -> !reserved.equals(chooser.getSelectedNumber()) && app.texts().contains("Take this number"));
    assertNotEquals(reserved, chooser.getSelectedNumber());
    assertTrue(app.texts(), app.texts().contains("Take this number") && app.find("msisdn_new_new_number_use_number_button").isEnabled());
    app.exec("click msisdn_new_new_number_use_number_button");
    app.waitUntil(() -> app.fragments().endsWith("ContentSuccessFragment]"));
    assertTrue(app.texts(), app.texts().contains(" is yours!"));
    app.waitUntil(() -> app.fragments().contains("RegistrationMethodFragment")); // the success screen closes after 2 s
    assertTrue(app.fragments(), app.fragments().contains("RegistrationMethodFragment"));
  }
}
