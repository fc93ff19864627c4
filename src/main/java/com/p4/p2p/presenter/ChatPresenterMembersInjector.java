/*
 * Gives a ChatPresenter its Twilio chat manager and voice client; the two setters write separate
 * fields and can run in either order.
 */
package com.p4.p2p.presenter;

import com.p4.p2p.chat.twilio.TwilioChatManager;
import com.p4.p2p.onboarding.uber.ubercalling.TwilioVoipClient;

public final class ChatPresenterMembersInjector<V extends ChatMessageView> {
  public static <V extends ChatMessageView> void injectChatClient(ChatPresenter<V> presenter, TwilioChatManager chatManager) {
    presenter.chatClient = chatManager;
  }
  
  public static <V extends ChatMessageView> void injectVoipClient(ChatPresenter<V> presenter, TwilioVoipClient voipClient) {
    presenter.voipClient = voipClient;
  }
}
