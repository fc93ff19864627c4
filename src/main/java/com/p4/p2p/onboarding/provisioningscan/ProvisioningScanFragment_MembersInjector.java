/*
 * Lets a caller hand a PermissionResultHolder to a ProvisioningScanFragment: the static injector
 * writes it into the fragment's requestPermissionResultHolder field, while injectMembers leaves
 * the instance unchanged.
 */
package com.p4.p2p.onboarding.provisioningscan;

import com.p4.p2p.utils.PermissionResultHolder;

public final class ProvisioningScanFragment_MembersInjector implements dagger.MembersInjector<ProvisioningScanFragment> {

  @Override
  public void injectMembers(ProvisioningScanFragment instance) {
  }

  public static void injectPermissionResultHolder(ProvisioningScanFragment provisioningScanFragment, PermissionResultHolder permissionResultHolder) {
    provisioningScanFragment.requestPermissionResultHolder = permissionResultHolder;
  }
}
