/*
 * Static setters that put a DateFormatter and a ConfigurationManager into a
 * DeliveryResponseHandler's resources and configuration fields; injectMembers is empty and assigns
 * nothing.
 */
package com.p4.p2p.onboarding.deliverystatus;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

import dagger.MembersInjector;

public final class DeliveryStatusMembersInjector implements MembersInjector<DeliveryResponseHandler> {
  @Override
  public void injectMembers(DeliveryResponseHandler instance) {
  }

  public static void setPreferences(DeliveryResponseHandler instance,
      DateFormatter preferences) {
    // Direct write, so resources must stay accessible within this package.
    instance.resources = preferences;
  }

  public static void setApiClient(DeliveryResponseHandler instance, ConfigurationManager apiClient) {
    instance.configuration = apiClient;
  }
}
