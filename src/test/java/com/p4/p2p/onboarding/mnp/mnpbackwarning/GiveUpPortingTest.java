package com.p4.p2p.onboarding.mnp.mnpbackwarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;
import androidx.appcompat.widget.Toolbar;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 8: give up porting and take a new number instead. */
@RunWith(AppRunner.class)
public class GiveUpPortingTest extends AppTest {

  @Before
  public void startAtTheNumberChoice() throws Exception {
    backend = BackendServer.start(18080);
    app.startAt(backend, "TRACK_CHOICE");
  }

  @Test
  public void givingUpEndsTheCaseAndReturnsToTheNumberChoice() throws Exception {
    app.exec("click msisdn_method_alternative_action_button");
    app.exec("text msisdn_mnp_number_edit_text 601234567");
    app.exec("click msisdn_mnp_main_button");
    app.exec("text msisdn_otp_code_edit_text " + backend.lastOtp("601234567"));
    app.exec("click msisdn_otp_button_main");
    app.close();
    app.launch(SplashActivity.class);
    assertEquals("[CurrentOfferFragment]", app.fragments());

    // the close icon of the current offer warns before the porting is given up
    Toolbar toolbar = (Toolbar) app.find("fragment_toolbar");
    app.exec("idle 300");
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View child = toolbar.getChildAt(i);
      if (child instanceof ImageButton) child.performClick();
    }
    app.exec("idle 300");
    assertTrue(app.fragments(), app.fragments().contains("MnpBackWarningFragment"));
    app.exec("click mnp_back_warning_alt_button");
    assertTrue(app.fragments(), app.fragments().contains("MsisdnMethodFragment"));
    assertTrue(app.fragments(), !app.fragments().contains("MnpBackWarningFragment"));
  }
}
