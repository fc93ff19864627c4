/*
 * Builds UberComingRepositoryImpl instances for injection from five providers kept since
 * construction. Each get() creates a new repository and passes it the OnboardingRetrofitService,
 * an HttpErrorMapper, an OnboardingStateHandler, an EmptyHolder and UserDataPrefs. All five go
 * through OnboardingServiceMembersInjector, one provider call each, in that order.
 */
package com.p4.p2p.onboarding.uber.ubercoming.injection;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.onboarding.injection.OnboardingServiceMembersInjector;
import com.p4.p2p.utils.EmptyHolder;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UberComingRetrofitFactory implements Factory<UberComingRepositoryImpl> {
  private final Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider;

  private final Provider<HttpErrorMapper> httpErrorMapperProvider;

  private final Provider<OnboardingStateHandler> onboardingStateHandlerProvider;

  private final Provider<EmptyHolder> emptyHolderProvider;

  private final Provider<UserDataPrefs> userDataPrefsProvider;

  /**
   * Only stores the providers. None is called until get(), so construction itself cannot fail
   * because of a provider.
   */
  public UberComingRetrofitFactory(
      Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider,
      Provider<OnboardingStateHandler> onboardingStateHandlerProvider,
      Provider<EmptyHolder> emptyHolderProvider,
      Provider<UserDataPrefs> userDataPrefsProvider) {
    this.onboardingRetrofitServiceProvider = onboardingRetrofitServiceProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
    this.onboardingStateHandlerProvider = onboardingStateHandlerProvider;
    this.emptyHolderProvider = emptyHolderProvider;
    this.userDataPrefsProvider = userDataPrefsProvider;
  }

  /**
   * Equivalent to the constructor, with the same parameter order.
   */
  public static UberComingRetrofitFactory create(
      Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider,
      Provider<OnboardingStateHandler> onboardingStateHandlerProvider,
      Provider<EmptyHolder> emptyHolderProvider,
      Provider<UserDataPrefs> userDataPrefsProvider) {
    return new UberComingRetrofitFactory(onboardingRetrofitServiceProvider, httpErrorMapperProvider, onboardingStateHandlerProvider, emptyHolderProvider, userDataPrefsProvider);
  }

  /**
   * Creates a new repository and injects its dependencies.
   */
  @Override
  public UberComingRepositoryImpl get() {
    // Each call yields a separate repository instance.
    UberComingRepositoryImpl instance = new UberComingRepositoryImpl();
    // Setters are paired by parameter type, not by name. injectSettings takes the HttpErrorMapper,
    // injectHelper the OnboardingStateHandler, injectErrorHandler the EmptyHolder and
    // injectTracker the UserDataPrefs.
    OnboardingServiceMembersInjector.injectService(instance, onboardingRetrofitServiceProvider.get());
    OnboardingServiceMembersInjector.injectSettings(instance, httpErrorMapperProvider.get());
    OnboardingServiceMembersInjector.injectHelper(instance, onboardingStateHandlerProvider.get());
    OnboardingServiceMembersInjector.injectErrorHandler(instance, emptyHolderProvider.get());
    OnboardingServiceMembersInjector.injectTracker(instance, userDataPrefsProvider.get());
    // Returned with all five dependencies set and no other call made on it.
    return instance;
  }

}
