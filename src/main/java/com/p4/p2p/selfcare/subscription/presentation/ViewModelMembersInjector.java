package com.p4.p2p.selfcare.subscription.presentation;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferState;
import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryState;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

/**
 * Static setters for SubscriptionPresenter2 fields. Each assigns whatever it is given, null
 * included.
 */
public final class ViewModelMembersInjector implements MembersInjector<SubscriptionPresenter2> {
  @Override
  public void injectMembers(SubscriptionPresenter2 instance) {
  }

  public static void injectService(SubscriptionPresenter2 instance,
      SelfCareRetrofitService service) {
    instance.selfcareRetrofitService = service;
  }

  public static void injectSettings(SubscriptionPresenter2 instance,
      HttpErrorMapper settingsHandler) {
    // The HttpErrorMapper is stored in the field httpExceptionHandler.
    instance.httpExceptionHandler = settingsHandler;
  }

  public static void injectHistory(SubscriptionPresenter2 instance,
      PaymentHistoryState paymentHistoryState) {
    instance.paymentHistoryState = paymentHistoryState;
  }

  public static void injectDataTransferState(SubscriptionPresenter2 instance,
      DataTransferState subscriptionDataTransferState) {
    instance.subscriptionDataTransferState = subscriptionDataTransferState;
  }

  public static void injectHelper(SubscriptionPresenter2 instance,
      UserDataPrefs onboardingPersistence) {
    // The UserDataPrefs is stored in the field onboardingPersistence.
    instance.onboardingPersistence = onboardingPersistence;
  }

  public static void injectModel(SubscriptionPresenter2 instance, SubscriptionState model) {
    instance.subscriptionState = model;
  }
}
