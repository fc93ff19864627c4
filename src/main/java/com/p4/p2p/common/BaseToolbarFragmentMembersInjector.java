package com.p4.p2p.common;

import com.p4.p2p.chat.twilio.TwilioChatManager;
import com.p4.p2p.presenter.BaseView;
import com.p4.p2p.presenter.PresenterContract;

public final class BaseToolbarFragmentMembersInjector<V extends BaseView, P extends PresenterContract<V>> {
  /**
   * Stores a TwilioChatManager as chatClient. The generic bounds only need to match the fragment's
   * own.
   */
  public static <V extends BaseView, P extends PresenterContract<V>> void inject(
      BaseToolbarFragment<V, P> instance, TwilioChatManager chatClient) {
    instance.chatClient = chatClient;
  }
}
