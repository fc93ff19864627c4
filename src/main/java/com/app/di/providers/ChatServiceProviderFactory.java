/*
 * Builds a ChatRepository from the ChatRepositoryImpl its provider yields, passing the object to
 * the repository module and returning it once it is known to be non-null.
 */
package com.app.di.providers;

import com.p4.p2p.chat.session.ChatRepository;
import com.p4.p2p.chat.session.ChatRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatServiceProviderFactory implements Factory<ChatRepository> {
  private final RepositoryModule module;

  private final Provider<ChatRepositoryImpl> providerProvider;

  public ChatServiceProviderFactory(RepositoryModule module,
      Provider<ChatRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ChatRepository get() {
    ChatRepositoryImpl service = providerProvider.get();
    module.provideChatRepository(service);
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; it keeps both arguments as given without
   * checking them for null.
   */
  public static ChatServiceProviderFactory create(RepositoryModule module,
      Provider<ChatRepositoryImpl> providerProvider) {
    return new ChatServiceProviderFactory(module, providerProvider);
  }
}
