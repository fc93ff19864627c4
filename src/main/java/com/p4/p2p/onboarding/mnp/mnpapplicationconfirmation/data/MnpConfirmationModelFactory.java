/*
 * Dagger factory that builds a new ApplicationConfirmationRepository on each get() and fills its
 * OnboardingRetrofitService, HttpErrorMapper and OnboardingResponseHandler fields through
 * MnpConfirmationModelInjector. The provider fields are named apart from their types: apiProvider
 * supplies OnboardingRetrofitService, repositoryProvider HttpErrorMapper and preferencesProvider
 * OnboardingResponseHandler.
 */
package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MnpConfirmationModelFactory implements Factory<ApplicationConfirmationRepository> {
  private final Provider<OnboardingRetrofitService> apiProvider;
  private final Provider<HttpErrorMapper> repositoryProvider;
  private final Provider<OnboardingResponseHandler> preferencesProvider;

  public MnpConfirmationModelFactory(Provider<OnboardingRetrofitService> apiProvider,
                                     Provider<HttpErrorMapper> repositoryProvider,
                                     Provider<OnboardingResponseHandler> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Takes the same three providers in the same order as the constructor; their types differ, so
   * misordering fails to compile.
   */
  public static MnpConfirmationModelFactory create(Provider<OnboardingRetrofitService> apiProvider,
                                                   Provider<HttpErrorMapper> repositoryProvider,
                                                   Provider<OnboardingResponseHandler> preferencesProvider) {
    return new MnpConfirmationModelFactory(apiProvider, repositoryProvider, preferencesProvider);
  }

  @Override
  public ApplicationConfirmationRepository get() {
    ApplicationConfirmationRepository instance = new ApplicationConfirmationRepository();
    // Each provider is asked once per get(), and the repository is returned only after all three
    // fields are set.
    MnpConfirmationModelInjector.injectService(instance, apiProvider.get());
    MnpConfirmationModelInjector.injectRepository(instance, repositoryProvider.get());
    MnpConfirmationModelInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }
}
