/*
 * Builds MnpProcessingPresenter objects for injection. Each get constructs a new instance and
 * fills three fields through ProcessingWorker_MembersInjector, taking one value from each stored
 * provider. The static create method forwards to the constructor with the same argument order, so
 * callers can obtain the factory without using new.
 */
package com.p4.p2p.onboarding.mnp.processing.presenter;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.HttpErrorMapper;

public final class ProcessingWorkerFactory implements dagger.internal.Factory<MnpProcessingPresenter> {
  private final javax.inject.Provider<OnboardingRetrofitService> apiServiceProvider;

  private final javax.inject.Provider<OnboardingStateHandler> preferencesProvider;

  private final javax.inject.Provider<HttpErrorMapper> resourceHelperProvider;

  /**
   * Arguments are kept unchanged and no provider is queried until get is called, so building the
   * factory creates no dependency.
   */
  public ProcessingWorkerFactory(javax.inject.Provider<OnboardingRetrofitService> apiServiceProvider,
      javax.inject.Provider<OnboardingStateHandler> preferencesProvider, javax.inject.Provider<HttpErrorMapper> resourceHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public MnpProcessingPresenter get() {
    // Injection order is Retrofit service, state handler, error mapper; each setter only assigns a
    // field, so the order does not change the result.
    MnpProcessingPresenter instance = new MnpProcessingPresenter();
    ProcessingWorker_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    ProcessingWorker_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    ProcessingWorker_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    return instance;
  }

  public static ProcessingWorkerFactory create(
      javax.inject.Provider<OnboardingRetrofitService> apiServiceProvider,
      javax.inject.Provider<OnboardingStateHandler> preferencesProvider, javax.inject.Provider<HttpErrorMapper> resourceHelperProvider) {
    return new ProcessingWorkerFactory(
        apiServiceProvider, preferencesProvider, resourceHelperProvider);
  }
}
