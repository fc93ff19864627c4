/*
 * Fills four fields of UberOrderFragment: the permission result holder, the map view controller,
 * the animator factory and the animation manager. Each has its own static method that writes the
 * value straight into the fragment's field. injectMembers leaves the fragment unchanged, so only
 * these static calls set the fields, and the fields must be visible from this package.
 */
package com.p4.p2p.onboarding.uber.uberorder;

import com.p4.p2p.utils.AnimationManager;
import com.p4.p2p.utils.AnimatorFactory;
import com.p4.p2p.utils.MapViewController;
import com.p4.p2p.utils.PermissionResultHolder;

import dagger.MembersInjector;

public final class UberOrderFragmentMembersInjector implements MembersInjector<UberOrderFragment> {
  @Override
  public void injectMembers(UberOrderFragment instance) {
  }

  public static void injectRequestPermissionResultHolder(UberOrderFragment instance, PermissionResultHolder requestPermissionResultHolder) {
    instance.requestPermissionResultHolder = requestPermissionResultHolder;
  }

  public static void injectMapHelper(UberOrderFragment instance, MapViewController mapHelper) {
    instance.mapHelper = mapHelper;
  }

  public static void injectAnimatorFactory(UberOrderFragment instance, AnimatorFactory animatorFactory) {
    instance.animatorFactory = animatorFactory;
  }

  public static void injectAnimationHelper(UberOrderFragment instance, AnimationManager animationHelper) {
    instance.animationHelper = animationHelper;
  }
}
