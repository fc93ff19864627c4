package com.p4.p2p.utils;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;

/**
 * Builds an ErrorHandler per get() and sets configuration, screenNavigator, checkpointMapper and
 * checkpointState from four sources.
 */
public final class ErrorHandlerFactory implements e.a.b_2<ErrorHandler> {
  private final f.a.a_2<ConfigurationManager> configurationProvider;

  private final f.a.a_2<ScreenNavigator> screenNavigatorProvider;

  private final f.a.a_2<CheckpointMapper> checkpointMapperProvider;

  private final f.a.a_2<OnboardingStateHandler> helperProvider;

  public ErrorHandlerFactory(f.a.a_2<ConfigurationManager> configurationProvider,
      f.a.a_2<ScreenNavigator> screenNavigatorProvider,
      f.a.a_2<CheckpointMapper> checkpointMapperProvider,
      f.a.a_2<OnboardingStateHandler> helperProvider) {
    this.configurationProvider = configurationProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.checkpointMapperProvider = checkpointMapperProvider;
    this.helperProvider = helperProvider;
  }

  public static ErrorHandlerFactory create(f.a.a_2<ConfigurationManager> configurationProvider,
      f.a.a_2<ScreenNavigator> screenNavigatorProvider,
      f.a.a_2<CheckpointMapper> checkpointMapperProvider,
      f.a.a_2<OnboardingStateHandler> helperProvider) {
    return new ErrorHandlerFactory(configurationProvider, screenNavigatorProvider,
        checkpointMapperProvider, helperProvider);
  }

  /**
   * Returns a bare ErrorHandler with none of the four fields set here, so callers must run the
   * injector methods before use.
   */
  public static ErrorHandler newInstance() {
    return new ErrorHandler();
  }

  @Override
  public ErrorHandler get() {
    // All four sources are read on every call; the handler is returned only after every field is
    // assigned.
    ErrorHandler instance = newInstance();
    ErrorHandlerMembersInjector.injectConfiguration(instance, configurationProvider.get());
    ErrorHandlerMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    ErrorHandlerMembersInjector.injectCheckpointMapper(instance, checkpointMapperProvider.get());
    ErrorHandlerMembersInjector.injectHelper(instance, helperProvider.get());
    return instance;
  }
}
