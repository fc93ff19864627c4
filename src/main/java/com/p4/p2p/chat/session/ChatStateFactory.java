/*
 * Supplies a new ChatPresenter on every get or create call, built with no arguments; its fields
 * stay unset until the ChatStateMembersInjector setters are applied.
 */
package com.p4.p2p.chat.session;

public final class ChatStateFactory implements dagger.internal.Factory<ChatPresenter> {
  @Override
  public ChatPresenter get() {
	return new ChatPresenter();
  }

  public static ChatPresenter create() {
	return new ChatPresenter();
  }
}
