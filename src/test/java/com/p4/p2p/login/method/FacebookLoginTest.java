package com.p4.p2p.login.method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import backend.BackendServer;
import com.facebook.login.LoginManager;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import org.junit.Test;
import org.junit.runner.RunWith;

/** With Facebook: the customer who connected Facebook logs in with it and comes to the account's checkpoint. */
@RunWith(AppRunner.class)
public class FacebookLoginTest extends AppTest {

  @Test
  public void customerLogsInWithFacebook() throws Exception {
    backend = BackendServer.start(18080);
    backend.connectFacebook(SeededCustomer.EMAIL, "fb-token-jan");
    app.startAt(backend, "LOGIN");
    SeededCustomer.waitFor(app, "login_method_facebook_button");
    ResolveInfo facebook = new ResolveInfo(); // Facebook's login activity
    facebook.activityInfo = new ActivityInfo();
    facebook.activityInfo.packageName = "facebook.login";
    facebook.activityInfo.name = "facebook.login.LoginActivity";
    shadowOf(app.activity().getPackageManager()).addResolveInfoForIntent(new Intent(LoginManager.ACTION_LOGIN), facebook);

    // a Facebook account that no customer connected is refused, and the buttons take the next try
    answerFacebook("fb-token-other", "1003", "other@example.com");
    app.waitUntil(() -> app.texts().contains("We don't know this e-mail"));
    assertTrue(app.texts(), app.texts().contains("We don't know this e-mail"));
    app.exec("idle 3000");

    answerFacebook("fb-token-jan", "1002", SeededCustomer.EMAIL);
    app.waitUntil(() -> app.fragments().contains("ContentSuccessFragment")); // "logged in"
    assertTrue(app.fragments(), app.fragments().contains("ContentSuccessFragment"));

    // the success page moves on by its timer (2 s) to the customer's checkpoint, the self-care dashboard
    app.exec("idle 3000");
    assertEquals("SelfCareActivity", app.activity().getClass().getSimpleName());
    SeededCustomer.waitFor(app, "main_view_pager");
    assertTrue(app.find("main_view_pager").isShown());
  }

  private void answerFacebook(String token, String id, String email) throws Exception {
    app.exec("click login_method_facebook_button");
    Intent started = app.outside().get(app.outside().size() - 1);
    assertEquals(LoginManager.ACTION_LOGIN, started.getAction());
    shadowOf(app.activity()).receiveResult(started, Activity.RESULT_OK, new Intent()
        .putExtra(LoginManager.EXTRA_ACCESS_TOKEN, token).putExtra("id", id).putExtra("first_name", "Jan")
        .putExtra("last_name", "Kowalski").putExtra("email", email));
  }
}
