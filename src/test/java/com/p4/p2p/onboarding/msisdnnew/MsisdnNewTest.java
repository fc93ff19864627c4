package com.p4.p2p.onboarding.msisdnnew;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 5: a new number; a taken one is refused, the reserved one is ordered, then registration. */
@RunWith(AppRunner.class)
public class MsisdnNewTest extends AppTest {

  @Test
  public void aTakenNumberIsRefusedAndTheReservedOneIsOrdered() throws Exception {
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

    // back on the reserved number, it is locked again and ordered
    screen.getPresenter().lockNumber(reserved);
    app.waitUntil(() -> app.texts().contains("Take this number"));
    app.exec("click msisdn_new_new_number_use_number_button");
    app.waitUntil(() -> app.fragments().endsWith("ContentSuccessFragment]"));
    assertTrue(app.texts(), app.texts().contains(" is yours!"));
    app.waitUntil(() -> app.fragments().contains("RegistrationMethodFragment")); // the success screen closes after 2 s
    assertTrue(app.fragments(), app.fragments().contains("RegistrationMethodFragment"));
    assertFalse(app.fragments(), app.fragments().contains("ContentSuccessFragment"));
  }
}
