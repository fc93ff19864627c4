/*
 * Holds the four static setters UberComingFactory uses for the presenter's screen-specific fields,
 * each a plain assignment without null checks; injectMembers is empty. injectStateHandler sets
 * uberComingRepository, and injectErrorHandler sets permissionChecker. injectRetryPolicy stores a
 * PlaceholderBase in placeholder, and injectVoipClient sets voipClient.
 */
package com.p4.p2p.onboarding.uber.ubercoming.injection;

import com.p4.p2p.onboarding.uber.ubercalling.TwilioVoipClient;
import com.p4.p2p.utils.PermissionChecker;
import com.p4.p2p.utils.PlaceholderBase;

import dagger.MembersInjector;

public final class UberComingViewModelInjector implements MembersInjector<UberComingPresenterImpl> {
  @Override
  public void injectMembers(UberComingPresenterImpl instance) {
  }

  public static void injectStateHandler(UberComingPresenterImpl instance,
      UberComingRepository uberComingRepository) {
    instance.uberComingRepository = uberComingRepository;
  }

  public static void injectErrorHandler(UberComingPresenterImpl instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  public static void injectRetryPolicy(UberComingPresenterImpl instance, PlaceholderBase retryPolicy) {
    instance.placeholder = retryPolicy;
  }

  public static void injectVoipClient(UberComingPresenterImpl instance, TwilioVoipClient voipClient) {
    instance.voipClient = voipClient;
  }
}
