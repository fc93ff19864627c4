package com.p4.p2p.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import androidx.drawerlayout.widget.DrawerLayout;
import backend.BackendServer;
import com.p4.p2p.run.AppSession;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The drawer's "Help" opens the configuration's FAQ link in a browser, or tells that none can. */
@RunWith(AppRunner.class)
public class DrawerHelpTest extends AppTest {

  /**
   * Opens the drawer as the toolbar's menu button does and clicks one of its entries; the entry's action
   * runs once the drawer has slid shut (the slide advances as the drawer is drawn).
   */
  public static void drawerClick(AppSession app, String drawer, String entry) throws Exception {
    DrawerLayout layout = (DrawerLayout) app.find(drawer);
    layout.openDrawer(Gravity.START, false);
    app.settle();
    app.exec("click " + entry);
    app.exec("idle 1000");
    layout.computeScroll();
    app.exec("idle 1000"); // screens come in with a transition
  }

  /** Installs a browser: an app that views https pages, and nothing without an address. */
  public static void installBrowser() {
    ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
    IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
    web.addDataScheme("https");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
  }

  @Test
  public void helpOpensTheFaqInTheBrowserOrShowsTheErrorWithoutOne() throws Exception {
    backend = BackendServer.start(18080);
    app.launch(SplashActivity.class);

    drawerClick(app, "onboarding_drawer_layout", "onboarding_help_text_view");
    assertEquals(0, app.outside().size());
    assertTrue(app.texts(), app.texts().contains("There is no app on this phone to open this."));

    installBrowser();
    drawerClick(app, "onboarding_drawer_layout", "onboarding_help_text_view");
    assertEquals(1, app.outside().size());
    assertEquals("https://example.com/help", app.outside().get(0).getDataString());
  }
}
