/*
 * Static setters that each write one dependency into a ConfigurationManager field;
 * AppSettingsFactory calls all four after constructing the manager.
 */
package com.p4.p2p.config;

import com.google.gson.Gson;
import com.p4.p2p.utils.InternalFileStore;
import com.p4.p2p.utils.ResourceProvider;
import com.p4.p2p.utils.prefs.LoginValidator;

public final class AppSettingsInjector {
  public static void setConfig(ConfigurationManager instance, InternalFileStore config) {
    instance.fileManager = config;
  }

  public static void setGson(ConfigurationManager instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The target fields are not named after the setters: storage goes to preferences, and logger
   * goes to developerPersistence.
   */
  public static void setStorage(ConfigurationManager instance, ResourceProvider storage) {
    instance.preferences = storage;
  }

  public static void setLogger(ConfigurationManager instance, LoginValidator logger) {
    instance.developerPersistence = logger;
  }
}
