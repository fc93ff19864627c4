/*
 * Writes SubscriptionRepositoryImpl's dependency fields directly from static methods;
 * ViewModelFactory calls each one after constructing the repository, and the fields must be
 * visible in this package for these assignments to compile.
 */
package com.p4.p2p.selfcare.subscription.presentation;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferState;
import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryState;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

/**
 * Static setters for SubscriptionRepositoryImpl fields. Each assigns whatever it is given, null
 * included.
 */
public final class ViewModelMembersInjector implements MembersInjector<SubscriptionRepositoryImpl> {
  @Override
  public void injectMembers(SubscriptionRepositoryImpl instance) {
  }

  public static void injectService(SubscriptionRepositoryImpl instance,
      SelfCareRetrofitService service) {
    instance.selfcareRetrofitService = service;
  }

  /**
   * The HttpErrorMapper is stored in httpExceptionHandler; the setter name does not name the
   * field.
   */
  public static void injectSettings(SubscriptionRepositoryImpl instance,
      HttpErrorMapper settingsHandler) {
    instance.httpExceptionHandler = settingsHandler;
  }

  public static void injectHistory(SubscriptionRepositoryImpl instance,
      PaymentHistoryState paymentHistoryState) {
    instance.paymentHistoryState = paymentHistoryState;
  }

  public static void injectDataTransferState(SubscriptionRepositoryImpl instance,
      DataTransferState subscriptionDataTransferState) {
    instance.subscriptionDataTransferState = subscriptionDataTransferState;
  }

  /**
   * UserDataPrefs lands in onboardingPersistence, not in a field named after the setter.
   */
  public static void injectHelper(SubscriptionRepositoryImpl instance,
      UserDataPrefs onboardingPersistence) {
    instance.onboardingPersistence = onboardingPersistence;
  }

  /**
   * This sets subscriptionState, the same type that PresenterMembersInjector gives the presenter.
   */
  public static void injectModel(SubscriptionRepositoryImpl instance, SubscriptionState model) {
    instance.subscriptionState = model;
  }
}
