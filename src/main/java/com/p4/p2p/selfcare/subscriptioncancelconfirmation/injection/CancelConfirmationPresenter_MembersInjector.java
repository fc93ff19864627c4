/*
 * Static setters that write a CancelConfirmationPresenter's repository, subscriptionState and
 * responseErrorHandler fields directly; the presenter factory calls all three after construction.
 */
package com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection;

import com.p4.p2p.selfcare.subscription.presentation.SubscriptionState;
import com.p4.p2p.utils.ErrorHandler;

import dagger.MembersInjector;

public final class CancelConfirmationPresenter_MembersInjector implements MembersInjector<CancelConfirmationPresenter> {
  /**
   * The body is empty, so calling injectMembers leaves every field unchanged; only the static
   * setters below fill them.
   */
  @Override
  public void injectMembers(CancelConfirmationPresenter instance) {
  }

  public static void injectRepository(CancelConfirmationPresenter instance,
      CancelConfirmationRepository repository) {
    instance.repository = repository;
  }

  public static void injectSubscriptionState(CancelConfirmationPresenter instance,
      SubscriptionState subscriptionState) {
    instance.subscriptionState = subscriptionState;
  }

  public static void injectResponseErrorHandler(CancelConfirmationPresenter instance,
      ErrorHandler responseErrorHandler) {
    instance.responseErrorHandler = responseErrorHandler;
  }
}
