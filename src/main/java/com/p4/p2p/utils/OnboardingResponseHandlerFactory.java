/*
 * A Dagger factory builds an OnboardingResponseHandler on each get() from four providers. After
 * the no-argument constructor runs, it sets four fields in a fixed order through
 * OnboardingResponseHandlerMembersInjector. It returns the instance only after all four are set.
 * No provider is read before get() runs.
 */
package com.p4.p2p.utils;

import com.p4.p2p.onboarding.injection.UberRidePersister;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class OnboardingResponseHandlerFactory implements dagger.internal.Factory<OnboardingResponseHandler> {
  /**
   * Provides the UserDataPrefs that injectUtils stores in the handler's onboardingPersistence
   * field.
   */
  private final javax.inject.Provider<UserDataPrefs> utilsProvider;
  private final javax.inject.Provider<UberRidePersister> onboardingProvider;
  /**
   * This value ends up in checkpointState through injectHelper.
   */
  private final javax.inject.Provider<OnboardingStateHandler> helperProvider;
  /**
   * This value is written to the userEmailState field.
   */
  private final javax.inject.Provider<EmailStateHandler> emailStateHandlerProvider;

  public OnboardingResponseHandlerFactory(
      javax.inject.Provider<UserDataPrefs> utilsProvider,
      javax.inject.Provider<UberRidePersister> onboardingProvider,
      javax.inject.Provider<OnboardingStateHandler> helperProvider,
      javax.inject.Provider<EmailStateHandler> emailStateHandlerProvider) {
    this.utilsProvider = utilsProvider;
    this.onboardingProvider = onboardingProvider;
    this.helperProvider = helperProvider;
    this.emailStateHandlerProvider = emailStateHandlerProvider;
  }

  public static OnboardingResponseHandlerFactory create(javax.inject.Provider<UserDataPrefs> utilsProvider,
      javax.inject.Provider<UberRidePersister> onboardingProvider,
      javax.inject.Provider<OnboardingStateHandler> helperProvider,
      javax.inject.Provider<EmailStateHandler> emailStateHandlerProvider) {
    return new OnboardingResponseHandlerFactory(utilsProvider, onboardingProvider, helperProvider,
        emailStateHandlerProvider);
  }

  @Override
  public OnboardingResponseHandler get() {
    // A fresh handler is made on each call, and nothing is cached between calls.
    OnboardingResponseHandler instance = new OnboardingResponseHandler();
    OnboardingResponseHandlerMembersInjector.injectUtils(instance, utilsProvider.get());
    OnboardingResponseHandlerMembersInjector.injectOnboarding(instance, onboardingProvider.get());
    OnboardingResponseHandlerMembersInjector.injectHelper(instance, helperProvider.get());
    // This is the last injection. If any earlier provider throws, it is not reached and no handler
    // is returned.
    OnboardingResponseHandlerMembersInjector.injectEmailStateHandler(instance,
        emailStateHandlerProvider.get());
    return instance;
  }
}
