package com.p4.p2p.chat.bubbledetails.details;

import e.a.b_2;

/**
 * get() and create() each build a new presenter, so no instance is shared between callers.
 */
public final class ChatBubbleDetailsPresenterFactory implements b_2<ChatBubbleDetailsPresenter> {
  @Override
  public ChatBubbleDetailsPresenter get() {
    return new ChatBubbleDetailsPresenter();
  }

  public static ChatBubbleDetailsPresenter create() {
    return new ChatBubbleDetailsPresenter();
  }
}
