/*
 * Sets the three dependencies of UberProcessingFragment, its map view controller, animator factory
 * and permission result holder, by plain field assignment through static helpers. Because another
 * class writes these fields directly, they cannot be private in the fragment.
 */
package com.p4.p2p.onboarding.uber.uberprocessing;

import com.p4.p2p.utils.AnimatorFactory;
import com.p4.p2p.utils.MapViewController;
import com.p4.p2p.utils.PermissionResultHolder;

import dagger.MembersInjector;

public final class UberProcessingFragmentMembersInjector implements MembersInjector<UberProcessingFragment> {
  @Override
  public void injectMembers(UberProcessingFragment instance) {
  }

  public static void injectMapHelper(UberProcessingFragment instance, MapViewController mapViewController) {
    instance.mapHelper = mapViewController;
  }

  public static void injectAnimatorFactory(UberProcessingFragment instance, AnimatorFactory animatorFactory) {
    instance.animatorFactory = animatorFactory;
  }

  /**
   * No null check is made, so whatever holder is passed, null included, replaces the field's
   * current value.
   */
  public static void injectRequestPermissionResultHolder(UberProcessingFragment instance,
      PermissionResultHolder permissionResultHolder) {
    instance.requestPermissionResultHolder = permissionResultHolder;
  }
}
