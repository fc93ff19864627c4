/*
 * Drives the app against a local backend: after login the invitation screen must show the seeded
 * code, its button must hand the share text out through a chooser, and back must return to the
 * dashboard pager.
 */
package com.p4.p2p.selfcare.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The customer opens the invitation from the drawer and shares the own code. */
@RunWith(AppRunner.class)
public class InviteTest extends AppTest {

  @Test
  public void theInvitationShowsTheCodeAndSharesItInTheMessage() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    SeededCustomer.openFromDrawer(app, "main_free_months_text_view");
    SeededCustomer.waitUntil(app, () -> app.texts().contains("JANK2024"));
    assertTrue(app.fragments(), app.fragments().contains("InviteFragment"));

    app.exec("click invite_invite_button");
    // app.outside() records the intents sent out of the app; the last one is the one the button
    // just fired.
    Intent chooser = app.outside().get(app.outside().size() - 1);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser carries the actual send intent in EXTRA_INTENT, and that intent's text is what
    // gets checked.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Join me! Use my code JANK2024 and we both get a free month.", share.getStringExtra(Intent.EXTRA_TEXT));

    // Back returns to the dashboard
    app.exec("back");
    assertFalse(app.fragments(), app.fragments().contains("InviteFragment"));
    assertTrue(app.find("main_view_pager").isShown());
  }
}
