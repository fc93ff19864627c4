/*
 * Assembles a SubscriptionRepositoryImpl from a Retrofit service, an HTTP error mapper,
 * SubscriptionState, PaymentHistoryState, DataTransferState and UserDataPrefs. All of these are
 * set through ViewModelMembersInjector after the no-argument constructor runs. The factory keeps
 * only providers, and every dependency is resolved inside get().
 */
package com.p4.p2p.selfcare.subscription.presentation;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferState;
import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryState;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SubscriptionRepositoryImpl and injects six fields, with one get() per dependency on each
 * call.
 */
public final class ViewModelFactory implements Factory<SubscriptionRepositoryImpl> {
  private final Provider<SelfCareRetrofitService> serviceProvider;

  private final Provider<HttpErrorMapper> settingsProvider;

  /**
   * This is the same type the presenter receives from PresenterFactory; the two hold one
   * SubscriptionState only when the providers behind both return the same object.
   */
  private final Provider<SubscriptionState> modelProvider;

  private final Provider<PaymentHistoryState> historyProvider;

  private final Provider<DataTransferState> transferProvider;

  private final Provider<UserDataPrefs> helperProvider;

  /**
   * There are no null checks, so a null provider fails with a NullPointerException only when get()
   * first calls it.
   */
  public ViewModelFactory(Provider<SelfCareRetrofitService> serviceProvider,
      Provider<HttpErrorMapper> settingsProvider, Provider<SubscriptionState> modelProvider,
      Provider<PaymentHistoryState> historyProvider,
      Provider<DataTransferState> transferProvider, Provider<UserDataPrefs> helperProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.modelProvider = modelProvider;
    this.historyProvider = historyProvider;
    this.transferProvider = transferProvider;
    this.helperProvider = helperProvider;
  }

  public static ViewModelFactory create(Provider<SelfCareRetrofitService> serviceProvider,
      Provider<HttpErrorMapper> settingsProvider, Provider<SubscriptionState> modelProvider,
      Provider<PaymentHistoryState> historyProvider,
      Provider<DataTransferState> transferProvider, Provider<UserDataPrefs> helperProvider) {
    return new ViewModelFactory(serviceProvider, settingsProvider, modelProvider, historyProvider, transferProvider, helperProvider);
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    // If a provider throws midway, the exception propagates and this partly injected instance is
    // never returned.
    SubscriptionRepositoryImpl instance = new SubscriptionRepositoryImpl();
    ViewModelMembersInjector.injectService(instance, serviceProvider.get());
    ViewModelMembersInjector.injectSettings(instance, settingsProvider.get());
    // The setters only assign fields, so reordering these lines changes nothing except which
    // provider is asked first.
    ViewModelMembersInjector.injectModel(instance, modelProvider.get());
    ViewModelMembersInjector.injectHistory(instance, historyProvider.get());
    ViewModelMembersInjector.injectDataTransferState(instance, transferProvider.get());
    ViewModelMembersInjector.injectHelper(instance, helperProvider.get());
    return instance;
  }
}
