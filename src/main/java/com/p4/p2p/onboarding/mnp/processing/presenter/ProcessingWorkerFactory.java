package com.p4.p2p.onboarding.mnp.processing.presenter;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.Preferences;
import com.p4.p2p.utils.ResourceHelper;

/**
 * Builds an MnpProcessingPresenter and sets its API service, preferences and resource helper from
 * the held providers.
 */
public final class ProcessingWorkerFactory implements e.a.b_2<MnpProcessingPresenter> {
  private final f.a.a_2<OnboardingRetrofitService> apiServiceProvider;

  private final f.a.a_2<Preferences> preferencesProvider;

  private final f.a.a_2<ResourceHelper> resourceHelperProvider;

  /**
   * Arguments follow the field order: API service, preferences, resource helper. create passes
   * them in the same order.
   */
  public ProcessingWorkerFactory(f.a.a_2<OnboardingRetrofitService> apiServiceProvider,
      f.a.a_2<Preferences> preferencesProvider, f.a.a_2<ResourceHelper> resourceHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public MnpProcessingPresenter get() {
    // A fresh instance per call. Each provider is asked again, so any sharing depends on what the
    // providers return.
    MnpProcessingPresenter instance = new MnpProcessingPresenter();
    ProcessingWorker_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    ProcessingWorker_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    ProcessingWorker_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    return instance;
  }

  public static ProcessingWorkerFactory create(
      f.a.a_2<OnboardingRetrofitService> apiServiceProvider,
      f.a.a_2<Preferences> preferencesProvider, f.a.a_2<ResourceHelper> resourceHelperProvider) {
    return new ProcessingWorkerFactory(
        apiServiceProvider, preferencesProvider, resourceHelperProvider);
  }
}
