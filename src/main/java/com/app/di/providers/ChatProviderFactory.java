/*
 * Exposes a ChatPresenter under the ChatLockView type, taking the presenter from the provider and
 * routing it through the presenter module before returning it.
 */
package com.app.di.providers;

import com.p4.p2p.chat.session.ChatLockView;
import com.p4.p2p.chat.session.ChatPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatProviderFactory implements Factory<ChatLockView> {
  private final PresenterModule module;

  private final Provider<ChatPresenter> providerProvider;

  public ChatProviderFactory(PresenterModule module, Provider<ChatPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ChatLockView get() {
    return provideChat(module, providerProvider.get());
  }

  /**
   * The return type is ChatLockView while the argument is a ChatPresenter, so this builds only
   * while ChatPresenter is assignable to ChatLockView.
   */
  public static ChatLockView provideChat(PresenterModule instance, ChatPresenter chat) {
    instance.provideChatPresenter(chat);
    return Preconditions.checkNotNull(chat, "Cannot return null from a non-@Nullable @Provides method");
  }
}
