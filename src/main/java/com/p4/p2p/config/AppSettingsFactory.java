/*
 * Creates a new ConfigurationManager on each get and hands it an InternalFileStore, a Gson, a
 * ResourceProvider and a LoginValidator through AppSettingsInjector before returning it. The
 * manager is only complete once all four setters have run, so code placed between construction and
 * return would see a partly filled object.
 */
package com.p4.p2p.config;

import com.google.gson.Gson;
import com.p4.p2p.utils.InternalFileStore;
import com.p4.p2p.utils.ResourceProvider;
import com.p4.p2p.utils.prefs.LoginValidator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppSettingsFactory implements Factory<ConfigurationManager> {
  /**
   * Supplies the InternalFileStore that becomes the manager's fileManager.
   */
  private final Provider<InternalFileStore> configProvider;
  private final Provider<Gson> gsonProvider;
  /**
   * Supplies the ResourceProvider stored in the manager's preferences field.
   */
  private final Provider<ResourceProvider> storageProvider;
  /**
   * Supplies the LoginValidator stored in the manager's developerPersistence field.
   */
  private final Provider<LoginValidator> loggerProvider;

  public AppSettingsFactory(Provider<InternalFileStore> configProvider,
      Provider<Gson> gsonProvider,
      Provider<ResourceProvider> storageProvider,
      Provider<LoginValidator> loggerProvider) {
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
    this.storageProvider = storageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConfigurationManager get() {
    ConfigurationManager instance = new ConfigurationManager();
    AppSettingsInjector.setConfig(instance, configProvider.get());
    AppSettingsInjector.setGson(instance, gsonProvider.get());
    AppSettingsInjector.setStorage(instance, storageProvider.get());
    AppSettingsInjector.setLogger(instance, loggerProvider.get());
    return instance;
  }

  public static AppSettingsFactory create(Provider<InternalFileStore> configProvider,
      Provider<Gson> gsonProvider,
      Provider<ResourceProvider> storageProvider,
      Provider<LoginValidator> loggerProvider) {
    return new AppSettingsFactory(configProvider, gsonProvider, storageProvider, loggerProvider);
  }
}
