package com.p4.p2p.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import backend.BackendServer;
import com.p4.p2p.chat.push.FCMListenerService;
import com.p4.p2p.common.DrawerPresenterActivity;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import com.p4.p2p.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 21: the other ways into the chat with a consultant (the chat icon and CHAT_LOCK: ChatTest). */
@RunWith(AppRunner.class)
public class ChatEntryTest extends AppTest {

  /** A push while the app is in the background shows a notification; it opens the app at the exampleapp://chat link. */
  @Test
  public void aChatPushShowsANotificationThatOpensTheChat() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    app.close();

    // Firebase hands the push to the service in its start intent, the message's data as extras
    Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
        .putExtra("twi_message_type", "twilio.channel.new_message")
        .putExtra("twi_body", "Your SIM is on its way");
    Robolectric.buildService(FCMListenerService.class, push).create().startCommand(0, 1);
    NotificationManager manager = (NotificationManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    Notification notification = shadowOf(manager).getNotification(FCMListenerService.Companion.getNotificationId());
    assertEquals("Your SIM is on its way", shadowOf(notification).getContentText());

    Intent open = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals("exampleapp://chat", open.getDataString());
    app.launch(SplashActivity.class, open);
    app.waitUntil(() -> app.fragments().contains("ChatDialogFragment"));
    assertTrue(app.fragments(), app.fragments().contains("ChatDialogFragment"));
  }

  /** The message bubble of the self-care screens opens the chat. */
  @Test
  public void theMessageBubbleOpensTheChat() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    // a consultant's message as the activity shows it while the chat is closed (nothing in the app calls this yet)
    ((DrawerPresenterActivity<?, ?>) app.activity()).showLastMessage("Your SIM is on its way");
    assertTrue(app.find("chat_message_popup").isShown());
    app.exec("click chat_message_popup");
    app.waitUntil(() -> app.fragments().contains("ChatDialogFragment"));
    assertTrue(app.fragments(), app.fragments().contains("ChatDialogFragment"));
  }

  /** "Contact us" of a popup (here: the e-mail the login does not know) opens the chat. */
  @Test
  public void contactUsOfTheUserNotFoundPopupOpensTheChat() throws Exception {
    backend = BackendServer.start(18080);
    app.startAt(backend, "LOGIN");
    SeededCustomer.waitFor(app, "login_method_email_button");
    app.exec("click login_method_email_button");
    app.exec("text login_manually_email_text_input nobody@example.com");
    app.exec("text login_manually_password_text_input Operator2024!");
    app.exec("click login_manually_button");
    app.waitUntil(() -> app.fragments().contains("UserNotFoundFragment"));

    app.exec("click user_not_found_button_text");
    app.waitUntil(() -> app.fragments().contains("ChatDialogFragment"));
    assertTrue(app.fragments(), app.fragments().contains("ChatDialogFragment"));
  }
}
