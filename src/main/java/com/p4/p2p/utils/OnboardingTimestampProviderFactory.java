package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.UserDataPrefs;

/**
 * Builds a new OnboardingTimestampProvider per get(); the UserDataPrefs source fills its
 * onboardingPersistence field through a setter named injectUtils.
 */
public final class OnboardingTimestampProviderFactory implements e.a.b_2<OnboardingTimestampProvider> {
  private final f.a.a_2<UserDataPrefs> provider;

  public OnboardingTimestampProviderFactory(f.a.a_2<UserDataPrefs> provider) {
    this.provider = provider;
  }

  public static OnboardingTimestampProviderFactory create(f.a.a_2<UserDataPrefs> provider) {
    return new OnboardingTimestampProviderFactory(provider);
  }

  @Override
  public OnboardingTimestampProvider get() {
    OnboardingTimestampProvider instance = new OnboardingTimestampProvider();
    OnboardingTimestampProviderMembersInjector.injectUtils(instance, provider.get());
    return instance;
  }
}
