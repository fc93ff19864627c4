/*
 * Static setters for the two ConfirmationPresenterImpl fields outside the shared base members.
 * setNavigator fills repository and setLogger fills responseErrorHandler. injectMembers has an
 * empty body.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection;

import com.p4.p2p.utils.ErrorHandler;

import dagger.MembersInjector;

public final class SubscriptionResubscribeConfirmationPresenter_MembersInjector
    implements MembersInjector<ConfirmationPresenterImpl> {
  @Override
  public void injectMembers(ConfirmationPresenterImpl instance) {}

  public static void setNavigator(ConfirmationPresenterImpl instance,
      ConfirmationRepository navigator) {
    instance.repository = navigator;
  }

  public static void setLogger(ConfirmationPresenterImpl instance, ErrorHandler logger) {
    instance.responseErrorHandler = logger;
  }
}
