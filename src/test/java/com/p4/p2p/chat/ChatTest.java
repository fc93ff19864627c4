/*
 * Runs the chat with a consultant in the app against the local backend and the ChatService test
 * double. The consultant's side posts messages, tracks the bodies on the wire and can be made
 * unreachable. Each test opens the chat through openChat or the CHAT_LOCK launch. It then reads
 * the list back with shownMessages, which orders the visible rows by their top edge. The tests
 * cover sending, encryption on the wire, reopening, paging older messages, retry, the message menu
 * and the locked chat.
 */
package com.p4.p2p.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewAnimator;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.p4.resources.R;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.run.AppSession;
import com.p4.p2p.selfcare.SeededCustomer;
import com.p4.p2p.selfcare.SelfCareActivity;
import com.p4.p2p.splash.SplashActivity;
import com.twilio.chat.ChatService;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The chat icon of a self-care screen opens the chat with a consultant; sent messages show in order. */
@RunWith(AppRunner.class)
public class ChatTest extends AppTest {

  @Test
  public void chatIconOpensTheChatWhereSentMessagesShowInOrder() throws Exception {
    backend = BackendServer.start(18080);
    openChat();
    assertTrue(app.fragments(), app.fragments().contains("ChatDialogFragment"));
    // A fresh chat already holds one message, the consultant's greeting, which is why later lists
    // start with it.
    assertEquals(List.of("Hello! How can we help you?"), shownMessages(app)); // the consultant's greeting

    // Tapping send with an empty field must add nothing to the list.
    app.exec("click chat_send_button"); // nothing typed: nothing is sent
    app.exec("text chat_edit_text Hello, I need help");
    app.exec("click chat_send_button");
    app.exec("text chat_edit_text with my SIM");
    app.exec("click chat_send_button");
    app.exec("idle 1000");
    // The consultant's answer goes through ChatService, not the app, so it has to arrive by the
    // chat's own delivery.
    ChatService.postMessage("user-1", "consultant", "Which SIM?", null); // the consultant answers
    app.exec("idle 1000");
    List<String> shown = List.of("Hello! How can we help you?", "Hello, I need help", "with my SIM", "Which SIM?");
    assertEquals(shown, shownMessages(app));

    // the consultant's side holds the user's two messages encrypted (JWE compact serialization)
    List<String> wire = ChatService.bodies("user-1");
    // Four bodies on the wire: the greeting, the user's two messages and the answer; subList(1, 3)
    // picks indexes 1 and 2, the user's two.
    assertEquals(wire.toString(), 4, wire.size());
    for (String body : wire.subList(1, 3)) {
      // The -1 limit keeps trailing empty parts, so a compact JWE always counts five dot-separated
      // parts even when some are empty.
      assertEquals(body, 5, body.split("\\.", -1).length);
      assertTrue(body, !body.contains("SIM") && !body.contains("help"));
    }

    // closed and opened again, the chat shows its history
    app.exec("back");
    assertTrue(app.fragments(), !app.fragments().contains("ChatDialogFragment"));
    app.exec("click menu_badge_icon");
    app.exec("idle 1000");
    assertEquals(shown, shownMessages(app));

    // a long answer wraps within its row, beside the consultant's picture
    ChatService.postMessage("user-1", "consultant", "Which SIM do you mean? ".repeat(20), null);
    app.exec("idle 1000");
    TextView answer = null;
    RecyclerView list = (RecyclerView) app.find("chat_recycler_view");
    // Only the rows laid out right now are searched; the long answer is expected among them after
    // the idle.
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView text = list.getChildAt(i).findViewById(R.id.chat_incoming_message_text);
      if (text != null && text.getText().toString().startsWith("Which SIM do")) answer = text;
    }
    View row = (View) answer.getParent();
    // The text's right edge must stay inside the row's padding, so a long answer wraps, not
    // overflows.
    assertTrue(answer.getRight() + " > " + row.getWidth(), answer.getRight() <= row.getWidth() - row.getPaddingRight());
  }

  @Test
  public void olderMessagesLoadWhenTheListIsScrolledToItsTop() throws Exception {
    backend = BackendServer.start(18080);
    // 44 messages plus the greeting make 45 in the chat.
    for (int i = 1; i <= 44; i++) ChatService.postMessage("user-1", "consultant", "m" + i, null);
    openChat();
    RecyclerView list = (RecyclerView) app.find("chat_recycler_view");
    // the last 30 of 45 messages under one day and time heading, below the loading row; the newest at the bottom
    assertEquals(33, list.getAdapter().getItemCount());
    List<String> shown = shownMessages(app);
    // The newest message, m44, is at the bottom.
    assertEquals(shown.toString(), "m44", shown.get(shown.size() - 1));

    list.scrollToPosition(0);
    app.exec("idle 1000");
    // the 15 older ones join above them under the same heading, none twice
    assertEquals(48, list.getAdapter().getItemCount());
    list.scrollToPosition(0);
    app.exec("idle 300");
    // After a second scroll to the top, the greeting and m1 are first, in order.
    assertEquals(List.of("Hello! How can we help you?", "m1"), shownMessages(app).subList(0, 2));
  }

  @Test
  public void aMessageThatFailsShowsRetryAndIsSentAgain() throws Exception {
    backend = BackendServer.start(18080);
    openChat();
    // While unreachable, a send stays in the list but is marked failed.
    ChatService.setReachable(false); // the connection is lost
    app.exec("text chat_edit_text Are you there?");
    app.exec("click chat_send_button");
    app.exec("idle 1000");
    assertEquals(List.of("Hello! How can we help you?", "Are you there?"), shownMessages(app));
    ViewAnimator status = (ViewAnimator) app.find("chat_outgoing_message_status_container");
    assertEquals(View.VISIBLE, status.getVisibility());
    // Child 2 of the status animator is the error state.
    assertEquals(2, status.getDisplayedChild()); // the error, with retry on a long press

    ChatService.setReachable(true);
    ((View) status.getParent()).findViewById(R.id.chat_outgoing_message_text).performLongClick();
    app.exec("idle 300");
    // The menu is a PopupWindow, so it is taken from the application's latest popup, not from the
    // view tree.
    PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    menu.getContentView().findViewById(R.id.chat_menu_retry).performClick();
    app.exec("idle 1000");
    assertEquals(List.of("Hello! How can we help you?", "Are you there?"), shownMessages(app));
    // After a successful retry, the status view is gone and the message is still shown once.
    assertEquals(View.GONE, status.getVisibility());
    // Two bodies: the greeting and the single retried send; the failed attempt never reached the
    // wire.
    assertEquals(2, ChatService.bodies("user-1").size());
  }

  @Test
  public void aFailedMessageIsCopiedShownInDetailAndDeletedFromItsMenu() throws Exception {
    backend = BackendServer.start(18080);
    openChat();
    ChatService.setReachable(false);
    app.exec("text chat_edit_text Are you there?");
    app.exec("click chat_send_button");
    app.exec("idle 1000");
    View text = app.find("chat_outgoing_message_text");

    menuItem(text, R.id.chat_menu_copy).performClick();
    ClipboardManager clipboard = (ClipboardManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    // Copy puts exactly the message text on the clipboard.
    assertEquals("Are you there?", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    menuItem(text, R.id.chat_menu_details).performClick();
    app.exec("idle 1000");
    assertTrue(app.fragments(), app.fragments().contains("ChatBubbleDetailsFragment"));
    assertTrue(app.texts(), app.texts().contains("Delivered"));
    app.exec("click chat_message_details_close");
    app.exec("idle 1000");
    assertTrue(app.fragments(), !app.fragments().contains("ChatBubbleDetailsFragment"));

    menuItem(text, R.id.chat_menu_remove).performClick();
    app.exec("idle 1000");
    assertEquals(List.of("Hello! How can we help you?"), shownMessages(app));
    // Remove drops the failed message from the list; only the greeting ever reached the wire.
    assertEquals(1, ChatService.bodies("user-1").size());
  }

  /** Long-presses the message and returns the button of the menu that opens on it. */
  private View menuItem(View message, int id) throws Exception {
    // Each menu item needs its own long press, because a click on an item closes that popup.
    message.performLongClick();
    app.exec("idle 300");
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
  }

  @Test
  public void aLockedAccountStartsInTheLockedChatUntilTheConsultantUnlocksIt() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    // The lock is set on the backend after login and takes effect only on the next launch from the
    // splash screen.
    backend.setChatLock(SeededCustomer.EMAIL, true); // checkpoint CHAT_LOCK
    app.close();
    app.launch(SplashActivity.class);
    app.exec("idle 1000");
    assertEquals("[ChatDialogFragment]", app.fragments());
    // No navigation icon means the locked chat offers no way back into the app.
    assertNull(((Toolbar) app.find("fragment_toolbar")).getNavigationIcon()); // it can't be closed

    backend.setChatLock(SeededCustomer.EMAIL, false);
    ChatService.postMessage("user-1", "consultant", "Your account is unlocked", null);
    app.exec("idle 1000");
    assertEquals(List.of("Hello! How can we help you?", "Your account is unlocked"), shownMessages(app));
    // Back from a locked chat finishes the activity instead of closing only the dialog.
    app.exec("back"); // a locked chat leaves the app
    assertTrue(app.activity().isFinishing());

    app.close();
    // With the lock cleared, the next launch reaches the self-care screens.
    app.launch(SplashActivity.class);
    SeededCustomer.waitFor(app, "main_view_pager");
    assertEquals(SelfCareActivity.class, app.activity().getClass());
  }

  /** The seeded customer logs in and taps the chat icon of data usage, one of the screens with it. */
  private void openChat() throws Exception {
    // Data usage is the second main button; its toolbar carries the chat badge icon.
    SeededCustomer.logIn(app, backend);
    app.exec("click main_button_second");
    app.exec("click menu_badge_icon");
    app.exec("idle 1000");
  }

  /** The texts of the messages in the list, top to bottom as they stand on the screen. */
  static List<String> shownMessages(AppSession app) {
    // Only children currently laid out are read, not every item in the adapter.
    RecyclerView list = (RecyclerView) app.find("chat_recycler_view");
    // Keying by getTop orders messages as they stand on screen, whatever their child index; two
    // rows with the same top would keep only the later one.
    TreeMap<Integer, String> byTop = new TreeMap<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      TextView text = row.findViewById(R.id.chat_outgoing_message_text);
      // Rows with neither outgoing nor incoming text, such as headings or the loading row, are
      // skipped.
      if (text == null) text = row.findViewById(R.id.chat_incoming_message_text);
      if (text != null) byTop.put(row.getTop(), text.getText().toString());
    }
    return new ArrayList<>(byTop.values());
  }
}
