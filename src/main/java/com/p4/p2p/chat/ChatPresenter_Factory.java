/*
 * Builds a MessageMapper and fills its four dependency fields from Dagger providers. The
 * constructor and create only store the providers, and nothing is fetched from them until get. On
 * every call, get asks each provider anew and passes the values to the setters in
 * ChatPresenter_MembersInjector, in the order data, service, gson, encryption. Whether repeated
 * get calls share dependency objects therefore depends on how each provider is scoped.
 */
package com.p4.p2p.chat;

import com.google.gson.Gson;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.encryption.MessageCipher;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

public final class ChatPresenter_Factory implements dagger.internal.Factory<MessageMapper> {
  private final javax.inject.Provider<AuthTokenPrefs> dataProvider;

  private final javax.inject.Provider<ConfigurationManager> serviceProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<MessageCipher> encryptionProvider;

  public ChatPresenter_Factory(javax.inject.Provider<AuthTokenPrefs> dataProvider,
	  javax.inject.Provider<ConfigurationManager> serviceProvider, javax.inject.Provider<Gson> gsonProvider,
	  javax.inject.Provider<MessageCipher> encryptionProvider) {
	this.dataProvider = dataProvider;
	this.serviceProvider = serviceProvider;
	this.gsonProvider = gsonProvider;
	this.encryptionProvider = encryptionProvider;
  }

  public static ChatPresenter_Factory create(javax.inject.Provider<AuthTokenPrefs> dataProvider,
	  javax.inject.Provider<ConfigurationManager> serviceProvider, javax.inject.Provider<Gson> gsonProvider,
	  javax.inject.Provider<MessageCipher> encryptionProvider) {
	return new ChatPresenter_Factory(dataProvider, serviceProvider, gsonProvider,
		encryptionProvider);
  }

  @Override
  public MessageMapper get() {
	// A fresh MessageMapper is made on each get, and its fields are set one by one after
	// construction, so its constructor cannot see any of these dependencies.
	MessageMapper instance = new MessageMapper();
    ChatPresenter_MembersInjector.setData(instance, dataProvider.get());
    ChatPresenter_MembersInjector.setService(instance, serviceProvider.get());
    ChatPresenter_MembersInjector.setGson(instance, gsonProvider.get());
    ChatPresenter_MembersInjector.setEncryption(instance, encryptionProvider.get());
    return instance;
  }
}
