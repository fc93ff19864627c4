package com.p4.p2p.onboarding.tutorial;

import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The tutorial, from the referral code screen's close button, and its pages up to Start, which opens the checkpoint's screen. */
@RunWith(AppRunner.class)
public class TutorialTest extends AppTest {

  @Test
  public void tutorialShowsTheOfferAndItsPagesAndStartOpensTheReferralCode() throws Exception {
    backend = BackendServer.start(18080);
    app.launch(SplashActivity.class);
    app.exec("click referral_code_close");
    assertTrue(app.fragments(), app.fragments().endsWith("TutorialFragment]"));
    assertTrue(app.texts(), app.texts().contains("How it works"));

    // back leads to the intro with the offer card, which shows the tutorial again
    app.exec("back");
    assertTrue(app.fragments(), app.fragments().endsWith("TutorialIntroFragment]"));
    assertTrue(app.texts(), app.texts().contains("A phone subscription that lives in your app"));
    app.exec("click tutorial_intro_show_button");
    assertTrue(app.fragments(), app.fragments().endsWith("TutorialFragment]"));

    // the user swipes to the last page, where Start is shown
    ((ViewPager) app.find("tutorial_view_pager")).setCurrentItem(4);
    app.exec("idle 300");
    assertTrue(app.find("tutorial_start_button").isShown());

    // Start goes on to the checkpoint's screen: the referral code
    app.exec("click tutorial_start_button");
    assertTrue(app.fragments(), app.fragments().endsWith("ReferralCodeFragment]"));
  }
}
