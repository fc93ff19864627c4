/*
 * Two flows from the splash, each with a fresh local backend: typing codes into the referral
 * field, and opening a referral deep link. The first expects focus to disable the join button, a
 * refused code to set the field's error, and a valid code's headline to lead on to the
 * number-method screen. The second expects the link to fill in the field, and then, once the
 * account has moved past the code step, to be refused with a message on the method screen.
 */
package com.p4.p2p.onboarding.referralcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import com.rengwuxian.materialedittext.MaterialEditText;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A referral code is refused or taken, and the referral link. */
@RunWith(AppRunner.class)
public class ReferralCodeTest extends AppTest {

  @Test
  public void aWrongCodeShowsItsErrorAndAGoodOneMovesOnToTheNumberMethod() throws Exception {
    backend = BackendServer.start(18080);
    app.launch(SplashActivity.class);
    // tapped, the field takes the keyboard and stays open for typing; the buttons wait until it is closed
    View field = app.find("referral_code_text_input");
    field.requestFocus();
    // settle runs the pending UI work so the focus change takes effect before the checks.
    app.settle();
    assertTrue(field.isEnabled() && field.hasFocus());
    assertFalse(app.find("referral_code_join_button").isEnabled());
    // Focus is cleared so the buttons can be tapped in the steps below.
    field.clearFocus();
    app.settle();

    app.exec("text referral_code_text_input NOSUCHCODE");
    app.exec("click referral_code_join_button");
    // Read right after the click, with no wait; String.valueOf shows a missing error as "null" in
    // the failure.
    assertEquals("This code is not valid", String.valueOf(((MaterialEditText) app.find("referral_code_text_input")).getError()));

    app.exec("text referral_code_text_input WELCOME");
    app.exec("click referral_code_join_button");
    assertTrue(app.texts(), app.texts().contains("The code is valid. A free month is yours!"));
    // Real sleep, longer than the 2.5 s delay, because settle does not advance that clock.
    Thread.sleep(3000); // the headline stays 2.5 s (rx's clock, not the looper's)
    app.settle();
    assertTrue(app.fragments(), app.fragments().endsWith("MsisdnMethodFragment]"));
  }

  @Test
  public void theReferralLinkFillsInTheCodeAndIsRefusedAtAnotherCheckpoint() throws Exception {
    backend = BackendServer.start(18080);
    // The code is the path segment after referralCode.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://referralCode/WELCOME"));
    app.launch(SplashActivity.class, link);
    assertEquals("WELCOME", ((TextView) app.find("referral_code_text_input")).getText().toString());

    // The same link is opened again after the account has moved on to TRACK_CHOICE.
    backend.moveLatestAccountTo("TRACK_CHOICE");
    app.close();
    app.launch(SplashActivity.class, link);
    assertTrue(app.fragments(), app.fragments().endsWith("MsisdnMethodFragment]"));
    assertTrue(app.texts(), app.texts().contains("This referral link can't be used now."));
  }
}
