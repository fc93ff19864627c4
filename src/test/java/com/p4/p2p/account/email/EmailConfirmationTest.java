package com.p4.p2p.account.email;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import backend.BackendServer;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** With an unconfirmed e-mail the account asks for confirmation and sends the mail with the link again; the link confirms it. */
@RunWith(AppRunner.class)
public class EmailConfirmationTest extends AppTest {

  @Test
  public void theHeaderLeadsToTheConfirmationWhichIsSent() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    // the customer changed the e-mail, which is not confirmed yet
    SeededCustomer.openAccountRow(app, "account_email");
    SeededCustomer.waitFor(app, "account_email_edit_button");
    app.exec("click account_email_edit_button");
    SeededCustomer.waitFor(app, "account_email_edition_email_edit_text");
    app.exec("text account_email_edition_email_edit_text jan.nowy@example.com");
    app.exec("click account_email_edition_save_button");
    SeededCustomer.waitUntil(app, () -> backend.account("jan.nowy@example.com") != null);

    SeededCustomer.openFromDrawer(app, "main_my_account_text_view");
    SeededCustomer.waitUntil(app, () -> app.texts().contains("Confirm your e-mail"));
    app.exec("click account_header_button");
    SeededCustomer.waitFor(app, "account_email_confirm_button");
    app.exec("click account_email_confirm_button");
    SeededCustomer.waitUntil(app, () -> app.texts().contains("We sent you a confirmation link"));
    assertTrue(app.texts(), app.texts().contains("We sent you a confirmation link"));
    // the page closes by its timer and leaves the e-mail screen
    app.waitUntil(() -> !app.fragments().contains("ContentFragment"));
    assertFalse(app.fragments(), app.fragments().contains("ContentFragment"));
    assertTrue(app.find("account_email_confirm_button").isShown());

    // the customer opens the link of the mail: the account greets the customer again
    backend.confirmEmail("jan.nowy@example.com");
    app.launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://email")));
    SeededCustomer.openFromDrawer(app, "main_my_account_text_view");
    SeededCustomer.waitUntil(app, () -> app.texts().contains("Hello Jan"));
    assertTrue(app.fragments() + app.texts(), app.texts().contains("Hello Jan"));
    assertTrue(app.texts(), app.texts().contains("jan.nowy@example.com"));
  }
}
