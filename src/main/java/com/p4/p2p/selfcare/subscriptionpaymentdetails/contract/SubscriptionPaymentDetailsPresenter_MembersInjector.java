/*
 * Two static setters store a PaymentHistoryState and a DateFormatter in the payment-details
 * presenter's paymentHistoryState and dateFormatter fields. injectMembers does nothing, so the
 * presenter factory calls the setters itself.
 */
package com.p4.p2p.selfcare.subscriptionpaymentdetails.contract;

import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryState;
import com.p4.p2p.utils.DateFormatter;

import dagger.MembersInjector;

public final class SubscriptionPaymentDetailsPresenter_MembersInjector implements MembersInjector<PaymentDetailsPresenter> {
  @Override
  public void injectMembers(PaymentDetailsPresenter instance) {
  }

  public static void setPaymentHistory(PaymentDetailsPresenter instance,
      PaymentHistoryState paymentHistory) {
    instance.paymentHistoryState = paymentHistory;
  }

  public static void setSettings(PaymentDetailsPresenter instance, DateFormatter settings) {
    instance.dateFormatter = settings;
  }
}
