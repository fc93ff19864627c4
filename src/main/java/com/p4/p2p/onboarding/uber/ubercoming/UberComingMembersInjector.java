/*
 * Assigns four helper fields of UberComingFragment through one-line static setters with no null
 * checks. Each setter writes the field matching its parameter type, so injectAnalytics stores an
 * AnimationManager in animationHelper and injectTimer stores an AnimatorFactory in
 * animatorFactory. injectMembers has an empty body and sets nothing.
 */
package com.p4.p2p.onboarding.uber.ubercoming;

import com.p4.p2p.utils.AnimationManager;
import com.p4.p2p.utils.AnimatorFactory;
import com.p4.p2p.utils.MapViewController;
import com.p4.p2p.utils.PermissionResultHolder;

import dagger.MembersInjector;

public final class UberComingMembersInjector implements MembersInjector<UberComingFragment> {
  @Override
  public void injectMembers(UberComingFragment instance) {
  }

  public static void injectRequestHelper(UberComingFragment instance, MapViewController mapHelper) {
    instance.mapHelper = mapHelper;
  }

  public static void injectLocationHelper(UberComingFragment instance,
      PermissionResultHolder requestPermissionResultHolder) {
    instance.requestPermissionResultHolder = requestPermissionResultHolder;
  }

  public static void injectTimer(UberComingFragment instance, AnimatorFactory animatorFactory) {
    instance.animatorFactory = animatorFactory;
  }

  public static void injectAnalytics(UberComingFragment instance,
      AnimationManager animationHelper) {
    instance.animationHelper = animationHelper;
  }
}
