/*
 * Supplies ChatBubbleDetailsPresenterImpl instances with no dependencies; get() and create() each
 * build a new one per call.
 */
package com.p4.p2p.chat.bubbledetails.details;

import dagger.internal.Factory;

public final class ChatBubbleDetailsPresenterFactory implements Factory<ChatBubbleDetailsPresenter> {
  @Override
  public ChatBubbleDetailsPresenter get() {
    return new ChatBubbleDetailsPresenterImpl();
  }

  public static ChatBubbleDetailsPresenterImpl create() {
    return new ChatBubbleDetailsPresenterImpl();
  }
}
