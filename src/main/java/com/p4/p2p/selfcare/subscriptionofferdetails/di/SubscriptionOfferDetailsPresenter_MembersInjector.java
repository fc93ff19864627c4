/*
 * Static setters assign the offer-details presenter's repository, responseErrorHandler and
 * onboardingPersistence fields one at a time. injectMembers is empty, so the presenter factory
 * calls the setters directly.
 */
package com.p4.p2p.selfcare.subscriptionofferdetails.di;

import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

public final class SubscriptionOfferDetailsPresenter_MembersInjector implements MembersInjector<OfferDetailsPresenterImpl> {
  /**
   * Injecting through this method leaves the instance unchanged; callers must use the static
   * setters.
   */
  @Override
  public void injectMembers(OfferDetailsPresenterImpl instance) {
  }

  public static void setNavigator(OfferDetailsPresenterImpl instance,
      OfferDetailsRepository navigator) {
    instance.repository = navigator;
  }

  public static void setSettings(OfferDetailsPresenterImpl instance, ErrorHandler settings) {
    instance.responseErrorHandler = settings;
  }

  public static void setAnalytics(OfferDetailsPresenterImpl instance, UserDataPrefs analytics) {
    instance.onboardingPersistence = analytics;
  }
}
