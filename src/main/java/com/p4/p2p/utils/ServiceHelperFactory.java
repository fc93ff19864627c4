package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.OnboardingPrefs;

/**
 * Builds an OnboardingStateHandler per get(); injectRepository puts its OnboardingPrefs in the
 * field named persistence.
 */
public final class ServiceHelperFactory implements e.a.b_2<OnboardingStateHandler> {
  private final f.a.a_2<OnboardingPrefs> onboardingPrefsProvider;

  public ServiceHelperFactory(f.a.a_2<OnboardingPrefs> onboardingPrefsProvider) {
    this.onboardingPrefsProvider = onboardingPrefsProvider;
  }

  @Override
  public OnboardingStateHandler get() {
    OnboardingStateHandler instance = new OnboardingStateHandler();
    ServiceHelperMembersInjector.injectRepository(instance, onboardingPrefsProvider.get());
    return instance;
  }

  public static ServiceHelperFactory create(f.a.a_2<OnboardingPrefs> onboardingPrefsProvider) {
    return new ServiceHelperFactory(onboardingPrefsProvider);
  }
}
