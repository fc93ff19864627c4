/*
 * Creates an OnboardingStateHandler on each get call and passes it the OnboardingPrefs from the
 * Provider, which ServiceHelperMembersInjector stores in the handler's persistence field. create
 * wraps the Provider without calling it, so the prefs are resolved lazily when get runs.
 */
package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.OnboardingPrefs;

public final class ServiceHelperFactory implements dagger.internal.Factory<OnboardingStateHandler> {
  private final javax.inject.Provider<OnboardingPrefs> onboardingPrefsProvider;

  public ServiceHelperFactory(javax.inject.Provider<OnboardingPrefs> onboardingPrefsProvider) {
    this.onboardingPrefsProvider = onboardingPrefsProvider;
  }

  @Override
  public OnboardingStateHandler get() {
    OnboardingStateHandler instance = new OnboardingStateHandler();
    ServiceHelperMembersInjector.injectRepository(instance, onboardingPrefsProvider.get());
    return instance;
  }

  public static ServiceHelperFactory create(javax.inject.Provider<OnboardingPrefs> onboardingPrefsProvider) {
    return new ServiceHelperFactory(onboardingPrefsProvider);
  }
}
