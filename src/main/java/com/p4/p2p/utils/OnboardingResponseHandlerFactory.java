package com.p4.p2p.utils;

import com.p4.p2p.onboarding.injection.UberRidePersister;
import com.p4.p2p.utils.prefs.UserDataPrefs;

/**
 * Builds a new OnboardingResponseHandler on every get() and fills its four fields from the sources
 * passed in.
 */
public final class OnboardingResponseHandlerFactory implements e.a.b_2<OnboardingResponseHandler> {
  private final f.a.a_2<UserDataPrefs> utilsProvider;
  private final f.a.a_2<UberRidePersister> onboardingProvider;
  private final f.a.a_2<OnboardingStateHandler> helperProvider;
  private final f.a.a_2<EmailStateHandler> emailStateHandlerProvider;

  public OnboardingResponseHandlerFactory(
      f.a.a_2<UserDataPrefs> utilsProvider,
      f.a.a_2<UberRidePersister> onboardingProvider,
      f.a.a_2<OnboardingStateHandler> helperProvider,
      f.a.a_2<EmailStateHandler> emailStateHandlerProvider) {
    this.utilsProvider = utilsProvider;
    this.onboardingProvider = onboardingProvider;
    this.helperProvider = helperProvider;
    this.emailStateHandlerProvider = emailStateHandlerProvider;
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static OnboardingResponseHandlerFactory create(f.a.a_2<UserDataPrefs> utilsProvider,
      f.a.a_2<UberRidePersister> onboardingProvider,
      f.a.a_2<OnboardingStateHandler> helperProvider,
      f.a.a_2<EmailStateHandler> emailStateHandlerProvider) {
    return new OnboardingResponseHandlerFactory(utilsProvider, onboardingProvider, helperProvider,
        emailStateHandlerProvider);
  }

  @Override
  public OnboardingResponseHandler get() {
    // Each dependency is fetched here, on every call, not when the factory is built; the handler
    // is returned only after all four fields are set.
    OnboardingResponseHandler instance = new OnboardingResponseHandler();
    OnboardingResponseHandlerMembersInjector.injectUtils(instance, utilsProvider.get());
    OnboardingResponseHandlerMembersInjector.injectOnboarding(instance, onboardingProvider.get());
    OnboardingResponseHandlerMembersInjector.injectHelper(instance, helperProvider.get());
    OnboardingResponseHandlerMembersInjector.injectEmailStateHandler(instance,
        emailStateHandlerProvider.get());
    return instance;
  }
}
