package com.p4.p2p.selfcare;

import android.view.Gravity;
import androidx.drawerlayout.widget.DrawerLayout;
import backend.BackendServer;
import com.p4.p2p.run.AppSession;
import com.p4.p2p.splash.SplashActivity;
import java.util.function.BooleanSupplier;

/** The seeded customer logs in through the app's own login; the next start shows the dashboard. */
public final class SeededCustomer {
  public static final String EMAIL = "jan.kowalski@example.com";

  private SeededCustomer() {}

  public static void logIn(AppSession app, BackendServer backend) throws Exception {
    app.launch(SplashActivity.class);
    // with a checkpoint it does not know, the onboarding opens the login method screen
    backend.moveLatestAccountTo("LOGIN");
    app.close();
    app.launch(SplashActivity.class);
    waitFor(app, "login_method_email_button");
    app.exec("click login_method_email_button");
    app.exec("text login_manually_email_text_input " + EMAIL);
    app.exec("text login_manually_password_text_input Operator2024!");
    app.exec("click login_manually_button");
    waitUntil(app, () -> app.fragments().contains("ContentSuccessFragment")); // "logged in"
    // the login stores the customer's tokens; the next start resumes at the account's checkpoint (MAIN_SCREEN)
    app.close();
    app.launch(SplashActivity.class);
    waitFor(app, "main_view_pager");
  }

  /** The app is quiet while an answer of the backend is on its way; on a busy machine that takes a while. */
  public static void waitFor(AppSession app, String id) throws Exception {
    waitUntil(app, () -> {
      try {
        return app.find(id).isShown();
      } catch (IllegalArgumentException notYet) {
        return false;
      }
    });
  }

  public static void waitUntil(AppSession app, BooleanSupplier shown) throws Exception {
    for (int i = 0; i < 40 && !shown.getAsBoolean(); i++) {
      Thread.sleep(250);
      app.settle();
    }
  }

  /** Opens the self-care drawer, taps the row and lets the drawer close (its animation does not run here). */
  public static void openFromDrawer(AppSession app, String rowId) throws Exception {
    DrawerLayout drawer = (DrawerLayout) app.find("selfcare_drawer_layout");
    drawer.openDrawer(Gravity.START, false);
    app.exec("click " + rowId);
    drawer.closeDrawer(Gravity.START, false);
    app.exec("idle 300");
  }

  /** Opens My account from the drawer and taps its row, once the account has been read. */
  public static void openAccountRow(AppSession app, String rowId) throws Exception {
    openFromDrawer(app, "main_my_account_text_view");
    waitFor(app, rowId);
    app.exec("click " + rowId);
  }
}
