/*
 * Builds an AccountAboutEditionHandler for Dagger. Each get() call creates a new handler and fills
 * its configuration and checkpointState fields from the two providers, using the static setters of
 * AccountAboutEditionFragmentMembersInjector.
 */
package com.p4.p2p.onboarding.aboutedition;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.OnboardingStateHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountAboutEditionFragmentFactory implements
    Factory<AccountAboutEditionHandler> {
  /**
   * Supplies the ConfigurationManager that ends up in the handler's configuration field.
   */
  private final Provider<ConfigurationManager> componentProvider;

  private final Provider<OnboardingStateHandler> checkpointStateProvider;

  public AccountAboutEditionFragmentFactory(Provider<ConfigurationManager> componentProvider,
      Provider<OnboardingStateHandler> checkpointStateProvider) {
    this.componentProvider = componentProvider;
    this.checkpointStateProvider = checkpointStateProvider;
  }

  public static AccountAboutEditionFragmentFactory create(
      Provider<ConfigurationManager> componentProvider, Provider<OnboardingStateHandler> checkpointStateProvider) {
    return new AccountAboutEditionFragmentFactory(componentProvider, checkpointStateProvider);
  }

  @Override
  public AccountAboutEditionHandler get() {
    // Both fields are set before the instance is returned, so a caller of get() receives a handler
    // with both dependencies in place.
    AccountAboutEditionHandler instance = new AccountAboutEditionHandler();
    AccountAboutEditionFragmentMembersInjector.setComponent(instance, componentProvider.get());
    AccountAboutEditionFragmentMembersInjector.setCheckpointState(instance, checkpointStateProvider.get());
    return instance;
  }
}
