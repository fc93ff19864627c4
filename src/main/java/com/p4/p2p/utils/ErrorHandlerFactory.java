/*
 * A Dagger factory for ErrorHandler keeps four providers, covering configuration, screen
 * navigation, checkpoint mapping and onboarding state. Each get() makes a bare ErrorHandler
 * through newInstance() and then fills four fields one after another through
 * ErrorHandlerMembersInjector. The providers are read only inside get(), so creating the factory
 * builds no dependency.
 */
package com.p4.p2p.utils;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;

public final class ErrorHandlerFactory implements dagger.internal.Factory<ErrorHandler> {
  private final javax.inject.Provider<ConfigurationManager> configurationProvider;

  private final javax.inject.Provider<ScreenNavigator> screenNavigatorProvider;

  private final javax.inject.Provider<CheckpointMapper> checkpointMapperProvider;

  /**
   * Supplies the value that injectHelper stores in ErrorHandler's checkpointState field.
   */
  private final javax.inject.Provider<OnboardingStateHandler> helperProvider;

  public ErrorHandlerFactory(javax.inject.Provider<ConfigurationManager> configurationProvider,
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
      javax.inject.Provider<CheckpointMapper> checkpointMapperProvider,
      javax.inject.Provider<OnboardingStateHandler> helperProvider) {
    this.configurationProvider = configurationProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.checkpointMapperProvider = checkpointMapperProvider;
    this.helperProvider = helperProvider;
  }

  public static ErrorHandlerFactory create(javax.inject.Provider<ConfigurationManager> configurationProvider,
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
      javax.inject.Provider<CheckpointMapper> checkpointMapperProvider,
      javax.inject.Provider<OnboardingStateHandler> helperProvider) {
    return new ErrorHandlerFactory(configurationProvider, screenNavigatorProvider,
        checkpointMapperProvider, helperProvider);
  }

  /**
   * This is static, so callers can get an ErrorHandler with no fields set, and get() starts from
   * it before injecting.
   */
  public static ErrorHandler newInstance() {
    return new ErrorHandler();
  }

  @Override
  public ErrorHandler get() {
    ErrorHandler instance = newInstance();
    // The injections run in this order. If a provider throws partway, the partly filled instance
    // is never returned.
    ErrorHandlerMembersInjector.injectConfiguration(instance, configurationProvider.get());
    ErrorHandlerMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    ErrorHandlerMembersInjector.injectCheckpointMapper(instance, checkpointMapperProvider.get());
    ErrorHandlerMembersInjector.injectHelper(instance, helperProvider.get());
    return instance;
  }
}
