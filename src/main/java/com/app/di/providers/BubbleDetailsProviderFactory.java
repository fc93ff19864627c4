/*
 * Provides the chat bubble details presenter: get fetches the implementation from the injected
 * provider and delegates to the static helper, which passes it to the presenter module and returns
 * the very same object.
 */
package com.app.di.providers;

import com.p4.p2p.chat.bubbledetails.details.ChatBubbleDetailsPresenter;
import com.p4.p2p.chat.bubbledetails.details.ChatBubbleDetailsPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out ChatBubbleDetailsPresenterImpl as ChatBubbleDetailsPresenter. This compiles only while
 * the former stays assignable to the latter.
 */
public final class BubbleDetailsProviderFactory implements Factory<ChatBubbleDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<ChatBubbleDetailsPresenterImpl> providerProvider;

  public BubbleDetailsProviderFactory(PresenterModule module,
      Provider<ChatBubbleDetailsPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ChatBubbleDetailsPresenter get() {
    return provideBubbleDetails(module, providerProvider.get());
  }

  public static ChatBubbleDetailsPresenter provideBubbleDetails(PresenterModule instance,
      ChatBubbleDetailsPresenterImpl bubbleDetails) {
    // Any value the module method returns is discarded; the result is always the argument itself,
    // so the module cannot substitute another presenter here.
    instance.provideChatBubbleDetailsPresenter(bubbleDetails);
    return Preconditions.checkNotNull(bubbleDetails, "Cannot return null from a non-@Nullable @Provides method");
  }
}
