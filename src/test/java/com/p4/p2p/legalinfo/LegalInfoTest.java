/*
 * Opens Legal info from the drawer during onboarding against the local backend and checks which
 * rows show, then installs a browser and clicks two rows, expecting one outgoing intent per click
 * in click order. Last it opens the licences row and checks the screen's texts. The app and
 * backend fields come from AppTest.
 */
package com.p4.p2p.legalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import backend.BackendServer;
import com.p4.p2p.onboarding.DrawerHelpTest;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.splash.SplashActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The drawer's "Legal info" lists the configuration's legal links and the software licences. */
@RunWith(AppRunner.class)
public class LegalInfoTest extends AppTest {

  @Test
  public void legalLinksOpenInTheBrowserAndLicencesListTheAssets() throws Exception {
    backend = BackendServer.start(18080);
    app.launch(SplashActivity.class);
    DrawerHelpTest.drawerClick(app, "onboarding_drawer_layout", "onboarding_legal_info_text_view");
    assertTrue(app.fragments(), app.fragments().contains("LegalInfoFragment"));
    // rows without a link (UrlLegal3, UrlLegal4) are hidden
    assertTrue(app.find("legal_info_row_1").isShown());
    assertTrue(!app.find("legal_info_row_3").isShown());

    // As the Help test shows, without an app for https no intent leaves the app, so the browser
    // goes in before the clicks.
    DrawerHelpTest.installBrowser();
    app.exec("click legal_info_terms_and_conditions_row");
    app.exec("click legal_info_offer_pricing_row");
    List<Intent> sent = app.outside();
    // Two intents, one per row click; the first belongs to the terms row and the second to the
    // pricing row.
    assertEquals(2, sent.size());
    // documents open through the web document viewer
    assertTrue(sent.get(0).getDataString(), sent.get(0).getDataString().endsWith("?url=https://example.com/legal/terms"));
    assertTrue(sent.get(1).getDataString(), sent.get(1).getDataString().endsWith("?url=https://example.com/pricing"));

    app.exec("click legal_info_licences_row");
    // The licences screen comes in after a pause, so it is only looked for after idling.
    app.exec("idle 1000");
    assertTrue(app.fragments(), app.fragments().contains("SoftwareLicencesFragment"));
    assertTrue(app.texts(), app.texts().contains("AndroidX AppCompat"));
    assertTrue(app.texts(), app.texts().contains("Apache License"));
  }
}
