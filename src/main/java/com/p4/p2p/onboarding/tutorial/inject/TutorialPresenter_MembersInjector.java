/*
 * Holds static setters for TutorialPresenter's five own fields, called one by one from
 * TutorialPresenter_Factory.get() after the base fields are set. injectMembers is empty, so a
 * presenter passed only through it gets none of these fields. The setter and parameter names do
 * not match the fields they write, so check the assignment body before reusing a setter.
 */
package com.p4.p2p.onboarding.tutorial.inject;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.PlayServicesChecker;
import com.p4.p2p.utils.prefs.TutorialPrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

public final class TutorialPresenter_MembersInjector implements MembersInjector<TutorialPresenter> {

  @Override
  public void injectMembers(TutorialPresenter instance) {
  }

  public static void injectNavigator(TutorialPresenter instance,
      PlayServicesChecker navigator) {
    // injectNavigator stores the PlayServicesChecker in googlePlayServicesHandler; nothing here
    // relates it to navigation.
    instance.googlePlayServicesHandler = navigator;
  }

  public static void injectHelper(TutorialPresenter instance,
      OnboardingStateHandler helper) {
    // injectHelper writes checkpointState, while the CheckpointMapper from injectConfig goes to
    // checkpointMapper, so these two checkpoint fields are filled separately.
    instance.checkpointState = helper;
  }

  public static void injectConfig(TutorialPresenter instance,
      CheckpointMapper config) {
    instance.checkpointMapper = config;
  }

  public static void injectLogger(TutorialPresenter instance,
      UserDataPrefs logger) {
    // injectLogger stores the UserDataPrefs in onboardingPersistence. This is the same field
    // RegistrationPresenter_MembersInjector fills on its own presenter.
    instance.onboardingPersistence = logger;
  }

  public static void injectTracker(TutorialPresenter instance,
      TutorialPrefs tracker) {
    instance.tutorialPersistence = tracker;
  }
}
