package com.p4.p2p.chat;

import com.google.gson.Gson;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.encryption.MessageCipher;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

/**
 * Builds a MessageMapper and fills its four fields from the objects passed to the constructor.
 */
public final class ChatPresenter_Factory implements e.a.b_2<MessageMapper> {
  private final f.a.a_2<AuthTokenPrefs> dataProvider;

  private final f.a.a_2<ConfigurationManager> serviceProvider;

  private final f.a.a_2<Gson> gsonProvider;

  private final f.a.a_2<MessageCipher> encryptionProvider;

  public ChatPresenter_Factory(f.a.a_2<AuthTokenPrefs> dataProvider,
	  f.a.a_2<ConfigurationManager> serviceProvider, f.a.a_2<Gson> gsonProvider,
	  f.a.a_2<MessageCipher> encryptionProvider) {
	this.dataProvider = dataProvider;
	this.serviceProvider = serviceProvider;
	this.gsonProvider = gsonProvider;
	this.encryptionProvider = encryptionProvider;
  }

  public static ChatPresenter_Factory create(f.a.a_2<AuthTokenPrefs> dataProvider,
	  f.a.a_2<ConfigurationManager> serviceProvider, f.a.a_2<Gson> gsonProvider,
	  f.a.a_2<MessageCipher> encryptionProvider) {
	return new ChatPresenter_Factory(dataProvider, serviceProvider, gsonProvider,
		encryptionProvider);
  }

  @Override
  public MessageMapper get() {
	MessageMapper instance = new MessageMapper();
    // AuthTokenPrefs goes to identityHelper and ConfigurationManager to configuration, whatever
    // the data/service names suggest.
    ChatPresenter_MembersInjector.setData(instance, dataProvider.get());
    ChatPresenter_MembersInjector.setService(instance, serviceProvider.get());
    ChatPresenter_MembersInjector.setGson(instance, gsonProvider.get());
    ChatPresenter_MembersInjector.setEncryption(instance, encryptionProvider.get());
    return instance;
  }
}
