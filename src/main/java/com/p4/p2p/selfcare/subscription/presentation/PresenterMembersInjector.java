/*
 * Static setters that write a SubscriptionPresenter's subscription fields directly, so those
 * fields must be visible in this package; PresenterFactory calls them one by one instead of going
 * through injectMembers.
 */
package com.p4.p2p.selfcare.subscription.presentation;

import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroRepository;
import com.p4.p2p.selfcare.subscription.presenter.DefaultSubscriptionStatePresenter;
import com.p4.p2p.selfcare.subscription.presenter.SubscriptionViewBinder;

import dagger.MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<SubscriptionPresenter> {
  @Override
  public void injectMembers(SubscriptionPresenter instance) {
  }

  /**
   * This writes subscriptionRepository; the setter and parameter names do not match the field.
   */
  public static void injectCancelState(SubscriptionPresenter instance,
      SubscriptionRepository cancelState) {
    instance.subscriptionRepository = cancelState;
  }

  public static void injectModel(SubscriptionPresenter instance, SubscriptionState model) {
    instance.state = model;
  }

  /**
   * The DefaultSubscriptionStatePresenter becomes firstResponseHandler, and injectPendingState
   * below puts the SubscriptionViewBinder into refreshResponseHandler.
   */
  public static void injectStateHolder(SubscriptionPresenter instance,
      DefaultSubscriptionStatePresenter stateHolder) {
    instance.firstResponseHandler = stateHolder;
  }

  public static void injectPendingState(SubscriptionPresenter instance,
      SubscriptionViewBinder pendingState) {
    instance.refreshResponseHandler = pendingState;
  }

  public static void injectPaymentIntroRepository(SubscriptionPresenter instance, PaymentIntroRepository paymentIntroRepository) {
    instance.paymentIntroRepository = paymentIntroRepository;
  }
}
