/*
 * Four static setters assign ErrorHandler fields directly, one per dependency, so those fields
 * must be reachable from this package.
 */
package com.p4.p2p.utils;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;

public final class ErrorHandlerMembersInjector {
  public static void injectConfiguration(ErrorHandler instance, ConfigurationManager configuration) {
    instance.configuration = configuration;
  }

  public static void injectScreenNavigator(ErrorHandler instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectCheckpointMapper(ErrorHandler instance,
      CheckpointMapper checkpointMapper) {
    instance.checkpointMapper = checkpointMapper;
  }

  /**
   * The value goes into checkpointState, not into a field named helper.
   */
  public static void injectHelper(ErrorHandler instance, OnboardingStateHandler helper) {
    instance.checkpointState = helper;
  }
}
