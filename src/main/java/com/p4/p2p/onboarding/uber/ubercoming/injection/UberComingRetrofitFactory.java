package com.p4.p2p.onboarding.uber.ubercoming.injection;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.onboarding.injection.OnboardingServiceMembersInjector;
import com.p4.p2p.utils.EmptyHolder;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import e.a.b_2;
import f.a.a_2;

/**
 * Builds UberComingRepositoryImpl from five providers, all applied through
 * OnboardingServiceMembersInjector.
 */
public final class UberComingRetrofitFactory implements b_2<UberComingRepositoryImpl> {
  private final a_2<OnboardingRetrofitService> onboardingRetrofitServiceProvider;

  private final a_2<HttpErrorMapper> httpErrorMapperProvider;

  private final a_2<OnboardingStateHandler> onboardingStateHandlerProvider;

  private final a_2<EmptyHolder> emptyHolderProvider;

  private final a_2<UserDataPrefs> userDataPrefsProvider;

  /**
   * Keeps the providers without calling them. The order must match create.
   */
  public UberComingRetrofitFactory(
      a_2<OnboardingRetrofitService> onboardingRetrofitServiceProvider,
      a_2<HttpErrorMapper> httpErrorMapperProvider,
      a_2<OnboardingStateHandler> onboardingStateHandlerProvider,
      a_2<EmptyHolder> emptyHolderProvider,
      a_2<UserDataPrefs> userDataPrefsProvider) {
    this.onboardingRetrofitServiceProvider = onboardingRetrofitServiceProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
    this.onboardingStateHandlerProvider = onboardingStateHandlerProvider;
    this.emptyHolderProvider = emptyHolderProvider;
    this.userDataPrefsProvider = userDataPrefsProvider;
  }

  public static UberComingRetrofitFactory create(
      a_2<OnboardingRetrofitService> onboardingRetrofitServiceProvider,
      a_2<HttpErrorMapper> httpErrorMapperProvider,
      a_2<OnboardingStateHandler> onboardingStateHandlerProvider,
      a_2<EmptyHolder> emptyHolderProvider,
      a_2<UserDataPrefs> userDataPrefsProvider) {
    return new UberComingRetrofitFactory(onboardingRetrofitServiceProvider, httpErrorMapperProvider, onboardingStateHandlerProvider, emptyHolderProvider, userDataPrefsProvider);
  }

  /**
   * Creates a new repository and injects its dependencies.
   */
  @Override
  public UberComingRepositoryImpl get() {
    // The repository is created empty, and its fields are set only after the constructor returns.
    UberComingRepositoryImpl instance = new UberComingRepositoryImpl();
    // Setter names do not follow the values: injectSettings receives the HttpErrorMapper,
    // injectHelper the OnboardingStateHandler and injectErrorHandler the EmptyHolder.
    OnboardingServiceMembersInjector.injectService(instance, onboardingRetrofitServiceProvider.get());
    OnboardingServiceMembersInjector.injectSettings(instance, httpErrorMapperProvider.get());
    OnboardingServiceMembersInjector.injectHelper(instance, onboardingStateHandlerProvider.get());
    OnboardingServiceMembersInjector.injectErrorHandler(instance, emptyHolderProvider.get());
    OnboardingServiceMembersInjector.injectUserDataPrefs(instance, userDataPrefsProvider.get());
    // Each provider is called once per repository, and an exception from any of them leaves
    // nothing returned.
    return instance;
  }

}
