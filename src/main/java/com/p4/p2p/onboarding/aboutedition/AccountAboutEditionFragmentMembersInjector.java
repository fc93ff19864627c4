/*
 * Assigns dependencies straight into AccountAboutEditionHandler's fields through static setters,
 * which AccountAboutEditionFragmentFactory.get() calls; the writes compile only while those fields
 * are non-private.
 */
package com.p4.p2p.onboarding.aboutedition;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.OnboardingStateHandler;

public final class AccountAboutEditionFragmentMembersInjector implements
    dagger.MembersInjector<AccountAboutEditionHandler> {
  @Override
  public void injectMembers(AccountAboutEditionHandler instance) {
  }

  public static void setComponent(AccountAboutEditionHandler instance,
      ConfigurationManager configuration) {
    instance.configuration = configuration;
  }

  public static void setCheckpointState(AccountAboutEditionHandler instance,
      OnboardingStateHandler checkpointState) {
    instance.checkpointState = checkpointState;
  }
}
