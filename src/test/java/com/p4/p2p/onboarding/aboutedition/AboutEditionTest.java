/*
 * Launches the app once to create an account, then on the backend registers it under EMAIL and
 * moves it to SIM_DELIVERY, and relaunches so the app opens at delivery selection. From there the
 * drawer's My account leads to the name edition. firstName() reads the backend's stored account,
 * so the check proves the server holds the new name, not only the screen.
 */
package com.p4.p2p.onboarding.aboutedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.onboarding.DrawerHelpTest;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** During onboarding the drawer's "My account" shows the personal data, and the user corrects the name. */
@RunWith(AppRunner.class)
public class AboutEditionTest extends AppTest {

  private static final String EMAIL = "anna.edit@example.com";
  /**
   * Reads user.firstName from the account JSON the backend holds for EMAIL.
   */
  private String firstName() {
    return backend.account(EMAIL).getAsJsonObject("user").get("firstName").getAsString();
  }

  @Test
  public void userCorrectsTheFirstNameFromTheDrawer() throws Exception {
    backend = BackendServer.start(18080);
    app.launch(SplashActivity.class);
    backend.registerLatestAccount(EMAIL);
    backend.moveLatestAccountTo("SIM_DELIVERY");
    // The checkpoint moved on the backend, so the app is closed and launched again to start from
    // it.
    app.close();
    app.launch(SplashActivity.class);
    app.waitUntil(() -> app.fragments().contains("DeliverySelectFragment"));

    DrawerHelpTest.drawerClick(app, "onboarding_drawer_layout", "onboarding_my_account_text_view");
    app.exec("click account_about_me_onboarding_text_edit_button");
    app.exec("text account_about_edition_first_name_edit_text Joanna");
    app.exec("click account_about_edition_main_button");
    // The save goes to the backend, so the test polls the stored name until it changes.
    app.waitUntil(() -> firstName().equals("Joanna"));
    assertEquals("Joanna", firstName());
    // the saved edition gives way to the personal data, which Back leaves for the screen before
    app.waitUntil(() -> !app.fragments().contains("AccountAboutEditionFragment"));
    assertTrue(app.texts(), app.texts().contains("Joanna"));
    // Back must leave the personal data, not reopen the edition, and land on delivery selection
    // with its courier button showing.
    app.exec("back");
    assertFalse(app.fragments(), app.fragments().contains("AccountAboutMeOnboardingFragment"));
    assertTrue(app.find("delivery_select_courier_button").isShown());
  }
}
