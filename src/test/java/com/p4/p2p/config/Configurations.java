/*
 * Builds a configuration manager by setting its four fields from the Robolectric application, then
 * saves the parsed ClientConfig into it, so callers get a manager that already answers from that
 * configuration.
 */
package com.p4.p2p.config;

import com.google.gson.Gson;
import com.p4.p2p.config.adapters.ClientConfig;
import com.p4.p2p.di.component.AppModule;
import com.p4.p2p.utils.InternalFileStore;
import com.p4.p2p.utils.ResourceProvider;
import com.p4.p2p.utils.prefs.LoginValidator;
import org.robolectric.RuntimeEnvironment;

/** A configuration manager answering from the given client configuration (JSON, ' for "). */
public final class Configurations {

  private Configurations() {}

  public static ConfigurationManager of(String json) {
    Gson gson = new AppModule(RuntimeEnvironment.getApplication()).provideGson();
    ConfigurationManager manager = new ConfigurationManager();
    manager.fileManager = new InternalFileStore(RuntimeEnvironment.getApplication());
    manager.gson = gson;
    manager.preferences = new ResourceProvider(RuntimeEnvironment.getApplication());
    manager.developerPersistence = new LoginValidator();
    // Every single quote becomes a double quote before parsing, so test JSON sits in Java strings
    // unescaped; a single quote meant inside a value would be turned as well.
    manager.save(gson.fromJson(json.replace('\'', '"'), ClientConfig.class));
    return manager;
  }
}
