/*
 * Supplies the setters that NoPeselPresenter_Factory.get calls once each, after the base presenter
 * fields are set. Each setter overwrites its field with the argument exactly as passed, null
 * included.
 */
package com.p4.p2p.onboarding.nopesel.di;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;

/**
 * Writes four NoPeselPresenter fields directly: navigator holds an NoPeselRepository, interactor a
 * CheckpointMapper, tracker an OnboardingStateHandler, preferences an ErrorHandler.
 */
public final class NoPeselPresenter_MembersInjector implements dagger.MembersInjector<NoPeselPresenter> {
  /**
   * injectMembers leaves the instance unchanged, so these fields get values only through the four
   * static setters.
   */
  @Override
  public void injectMembers(NoPeselPresenter instance) {
  }

  public static void injectNavigator(NoPeselPresenter instance, NoPeselRepository navigator) {
    instance.noPeselRepository = navigator;
  }

  public static void injectInteractor(NoPeselPresenter instance, CheckpointMapper interactor) {
    instance.checkpointMapper = interactor;
  }

  public static void injectTracker(NoPeselPresenter instance, OnboardingStateHandler tracker) {
    // The tracker argument lands in checkpointState, the same field name the location presenter
    // uses for its OnboardingStateHandler.
    instance.checkpointState = tracker;
  }

  public static void injectPreferences(NoPeselPresenter instance, ErrorHandler preferences) {
    // The preferences argument, an ErrorHandler, becomes responseErrorHandler.
    instance.responseErrorHandler = preferences;
  }

}
