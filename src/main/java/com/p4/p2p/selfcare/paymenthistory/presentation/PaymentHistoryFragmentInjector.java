/*
 * Static setters that PaymentHistoryFragmentFactory.get() uses to write the payment-history
 * dependencies into a PaymentHistoryPresenterImpl. Each assigns one argument to one field without
 * checking it, so a null argument leaves that field null.
 */
package com.p4.p2p.selfcare.paymenthistory.presentation;

import com.p4.p2p.selfcare.paymenthistory.injection.PaymentItemMapper;
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionRepository;
import com.p4.p2p.utils.ErrorHandler;

import dagger.MembersInjector;

public final class PaymentHistoryFragmentInjector
  implements MembersInjector<PaymentHistoryPresenterImpl> {
  @Override
  public void injectMembers(PaymentHistoryPresenterImpl instance) { }

  /**
   * Parameter names differ from the fields they fill. The field written is the one on the left of
   * each assignment, such as subscriptionRepository here.
   */
  public static void injectSubscriptionModel(
    PaymentHistoryPresenterImpl instance, SubscriptionRepository subscriptionModel) {
    instance.subscriptionRepository = subscriptionModel;
  }

  public static void injectViewModel(PaymentHistoryPresenterImpl instance,
    PaymentHistoryState viewModel) {
    instance.paymentHistoryState = viewModel;
  }

  public static void injectHistoryModel(PaymentHistoryPresenterImpl instance,
    PaymentItemMapper historyModel) {
    instance.paymentHistoryResponseMapper = historyModel;
  }

  /**
   * The ErrorHandler, passed in as navigator, is stored as responseErrorHandler.
   */
  public static void injectNavigator(PaymentHistoryPresenterImpl instance,
    ErrorHandler navigator) {
    instance.responseErrorHandler = navigator;
  }
}
