/*
 * Drives the app from the REGISTRATION checkpoint through a simulated Facebook login against a
 * local backend on port 18080. The Facebook login activity is made resolvable in Robolectric's
 * package manager. The intent the click starts is answered with a result carrying the token and
 * profile extras, and the test then reads back the account the backend stored.
 */
package com.p4.p2p.onboarding.registrationmethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;
import backend.BackendServer;
import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * With Facebook: the user answers Facebook's login with a token and a profile; the profile fills the form of the
 * social registration, and the account is registered with the token.
 */
@RunWith(AppRunner.class)
public class FacebookRegistrationTest extends AppTest {

  @Test
  public void newUserRegistersWithFacebook() throws Exception {
    backend = BackendServer.start(18080);
    app.startAt(backend, "REGISTRATION");
    // Without a resolve entry for LoginManager.ACTION_LOGIN, the login intent would not resolve in
    // the test's package manager.
    ResolveInfo facebook = new ResolveInfo(); // Facebook's login activity
    facebook.activityInfo = new ActivityInfo();
    facebook.activityInfo.packageName = "facebook.login";
    facebook.activityInfo.name = "facebook.login.LoginActivity";
    shadowOf(app.activity().getPackageManager()).addResolveInfoForIntent(new Intent(LoginManager.ACTION_LOGIN), facebook);

    app.exec("click registration_method_facebook_button");
    // The last intent in app.outside() is taken as the one the Facebook button started.
    Intent started = app.outside().get(app.outside().size() - 1);
    assertEquals(LoginManager.ACTION_LOGIN, started.getAction());
    // The result is delivered against that same intent, so it matches the pending request.
    shadowOf(app.activity()).receiveResult(started, Activity.RESULT_OK, new Intent()
        .putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "fb-token-anna").putExtra("id", "1001").putExtra("first_name", "Anna")
        .putExtra("last_name", "Nowak").putExtra("email", "anna.nowak@example.com"));
    app.waitUntil(() -> app.fragments().contains("RegistrationSociallyFragment"));
    assertEquals("anna.nowak@example.com", ((TextView) app.find("registration_socially_email_edit_text")).getText().toString());
    assertEquals("Anna", ((TextView) app.find("registration_socially_first_name_edit_text")).getText().toString());

    app.exec("click registration_socially_ok");
    app.waitUntil(() -> app.fragments().contains("PermissionMarketingOfferFragment"));
    // The backend's stored account must show the last name, the next checkpoint IDENTITY_NUMBER
    // and the facebook provider flag set.
    JsonObject account = backend.account("anna.nowak@example.com");
    assertEquals("Nowak", account.getAsJsonObject("user").get("lastName").getAsString());
    assertEquals("IDENTITY_NUMBER", account.getAsJsonObject("checkpoint").get("next").getAsString());
    assertTrue(account.getAsJsonObject("selfcare").getAsJsonObject("authenticationProviders").get("facebook").getAsBoolean());
    assertTrue(app.fragments(), app.fragments().contains("PermissionMarketingOfferFragment"));
  }
}
