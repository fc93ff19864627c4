/*
 * Static setters that each write one MessageMapper dependency field directly, overwriting any
 * earlier value; ChatPresenter_Factory.get calls all four right after construction. injectMembers
 * sets nothing, so the fields are filled through these setters.
 */
package com.p4.p2p.chat;

import com.google.gson.Gson;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.encryption.MessageCipher;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

public final class ChatPresenter_MembersInjector implements dagger.MembersInjector<MessageMapper> {
  @Override
  public void injectMembers(MessageMapper instance) {
  }

  public static void setData(MessageMapper instance, AuthTokenPrefs data) {
    instance.identityHelper = data;
  }

  public static void setService(MessageMapper instance, ConfigurationManager service) {
    instance.configuration = service;
  }

  public static void setGson(MessageMapper instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setEncryption(MessageMapper instance, MessageCipher encryption) {
    instance.twilioMessageEncryptionUtil = encryption;
  }
}
