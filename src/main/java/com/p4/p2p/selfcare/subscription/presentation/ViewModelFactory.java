package com.p4.p2p.selfcare.subscription.presentation;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferState;
import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryState;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import e.a.b_2;
import f.a.a_2;

/**
 * Builds a SubscriptionPresenter2 and injects six fields, with one get() per dependency on each
 * call.
 */
public final class ViewModelFactory implements b_2<SubscriptionPresenter2> {
  private final a_2<SelfCareRetrofitService> serviceProvider;

  private final a_2<HttpErrorMapper> settingsProvider;

  private final a_2<SubscriptionState> modelProvider;

  private final a_2<PaymentHistoryState> historyProvider;

  private final a_2<DataTransferState> transferProvider;

  private final a_2<UserDataPrefs> helperProvider;

  /**
   * As in PresenterFactory, parameter names such as settingsProvider and helperProvider do not
   * match their types. Keep create() and the constructor in the same order.
   */
  public ViewModelFactory(a_2<SelfCareRetrofitService> serviceProvider,
      a_2<HttpErrorMapper> settingsProvider, a_2<SubscriptionState> modelProvider,
      a_2<PaymentHistoryState> historyProvider,
      a_2<DataTransferState> transferProvider, a_2<UserDataPrefs> helperProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.modelProvider = modelProvider;
    this.historyProvider = historyProvider;
    this.transferProvider = transferProvider;
    this.helperProvider = helperProvider;
  }

  public static ViewModelFactory create(a_2<SelfCareRetrofitService> serviceProvider,
      a_2<HttpErrorMapper> settingsProvider, a_2<SubscriptionState> modelProvider,
      a_2<PaymentHistoryState> historyProvider,
      a_2<DataTransferState> transferProvider, a_2<UserDataPrefs> helperProvider) {
    return new ViewModelFactory(serviceProvider, settingsProvider, modelProvider, historyProvider, transferProvider, helperProvider);
  }

  @Override
  public SubscriptionPresenter2 get() {
    // All fields are assigned after construction. The constructor sees them as null.
    SubscriptionPresenter2 instance = new SubscriptionPresenter2();
    ViewModelMembersInjector.injectService(instance, serviceProvider.get());
    ViewModelMembersInjector.injectSettings(instance, settingsProvider.get());
    // The model is injected third here, although its setter sits last in ViewModelMembersInjector.
    // Order matters only if a setter reads another field.
    ViewModelMembersInjector.injectModel(instance, modelProvider.get());
    ViewModelMembersInjector.injectHistory(instance, historyProvider.get());
    ViewModelMembersInjector.injectDataTransferState(instance, transferProvider.get());
    ViewModelMembersInjector.injectHelper(instance, helperProvider.get());
    return instance;
  }
}
