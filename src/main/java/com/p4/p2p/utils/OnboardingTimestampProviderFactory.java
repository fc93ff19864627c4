/*
 * A Dagger factory creates an OnboardingTimestampProvider on each get(). It gives the new object
 * the UserDataPrefs from its provider, stored in onboardingPersistence through
 * OnboardingTimestampProviderMembersInjector.
 */
package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class OnboardingTimestampProviderFactory implements dagger.internal.Factory<OnboardingTimestampProvider> {
  private final javax.inject.Provider<UserDataPrefs> provider;

  public OnboardingTimestampProviderFactory(javax.inject.Provider<UserDataPrefs> provider) {
    this.provider = provider;
  }

  public static OnboardingTimestampProviderFactory create(javax.inject.Provider<UserDataPrefs> provider) {
    return new OnboardingTimestampProviderFactory(provider);
  }

  @Override
  public OnboardingTimestampProvider get() {
    OnboardingTimestampProvider instance = new OnboardingTimestampProvider();
    // The provider is asked on each build, so the factory itself never holds a UserDataPrefs.
    OnboardingTimestampProviderMembersInjector.injectUtils(instance, provider.get());
    return instance;
  }
}
