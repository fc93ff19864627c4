/*
 * Builds a DeliveryResponseHandler on each request. Through DeliveryStatusMembersInjector it fills
 * the configuration field from a ConfigurationManager provider and the resources field from a
 * DateFormatter provider.
 */
package com.p4.p2p.onboarding.deliverystatus;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeliveryStatusFragmentFactory implements Factory<DeliveryResponseHandler> {
  private final Provider<ConfigurationManager> apiClient;

  /**
   * Provider of the DateFormatter that ends up in the handler's resources field.
   */
  private final Provider<DateFormatter> preferences;

  public DeliveryStatusFragmentFactory(Provider<ConfigurationManager> apiClient,
      Provider<DateFormatter> preferences) {
    this.apiClient = apiClient;
    this.preferences = preferences;
  }

  public static DeliveryStatusFragmentFactory create(Provider<ConfigurationManager> apiClient,
      Provider<DateFormatter> preferences) {
    return new DeliveryStatusFragmentFactory(apiClient, preferences);
  }

  @Override
  public DeliveryResponseHandler get() {
    // Fresh handler per call; each of the two providers is read once before the handler is
    // returned.
    DeliveryResponseHandler instance = new DeliveryResponseHandler();
    DeliveryStatusMembersInjector.setApiClient(instance, apiClient.get());
    DeliveryStatusMembersInjector.setPreferences(instance, preferences.get());
    return instance;
  }
}
