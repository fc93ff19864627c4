/*
 * Sets the onboarding state handler into a NoPeselIntroPresenterImpl's checkpointState field.
 * injectMembers does nothing, so only the static injectSettings call fills it.
 */
package com.p4.p2p.onboarding.nopeselintro.injection;

import com.p4.p2p.utils.OnboardingStateHandler;

public final class NoPeselIntroPresenterMembersInjector implements dagger.MembersInjector<NoPeselIntroPresenterImpl> {
  @Override
  public void injectMembers(NoPeselIntroPresenterImpl instance) {
  }

  public static void injectSettings(NoPeselIntroPresenterImpl instance,
      OnboardingStateHandler settings) {
    instance.checkpointState = settings;
  }
}
