package com.p4.p2p.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import backend.BackendServer;
import com.p4.p2p.chat.push.FCMListenerService;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import com.p4.p2p.splash.SplashActivity;
import com.twilio.chat.ChatService;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The other ways into the chat with a consultant (the chat icon and CHAT_LOCK: ChatTest). */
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

  /** A consultant's message while the chat is closed shows in the message bubble, which opens the chat. */
  @Test
  public void aConsultantsMessageShowsTheBubbleThatOpensTheChat() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    ChatService.postMessage("user-1", "consultant", "Your SIM is on its way", null);
    app.exec("idle 300");
    assertTrue(app.find("chat_message_popup").isShown());
    assertEquals("Your SIM is on its way", ((TextView) app.find("chat_message_popup")).getText().toString());
    app.exec("click chat_message_popup");
    app.waitUntil(() -> app.fragments().contains("ChatDialogFragment"));
    app.exec("idle 1000");
    assertEquals(List.of("Hello! How can we help you?", "Your SIM is on its way"), ChatTest.shownMessages(app));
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
