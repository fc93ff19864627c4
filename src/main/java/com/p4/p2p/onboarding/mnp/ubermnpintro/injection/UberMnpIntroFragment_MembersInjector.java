/*
 * Sets the accountAboutMeState field on an UberMnpIntroPresenterImpl through a static method,
 * which UberMnpIntroPresenter_Factory calls after the shared presenter fields are set.
 */
package com.p4.p2p.onboarding.mnp.ubermnpintro.injection;

import com.p4.p2p.onboarding.aboutme.factory.AccountAboutMeState;

public final class UberMnpIntroFragment_MembersInjector implements dagger.MembersInjector<UberMnpIntroPresenterImpl> {
  @Override
  public void injectMembers(UberMnpIntroPresenterImpl instance) {
  }

  public static void injectAccountAboutMeState(UberMnpIntroPresenterImpl instance,
      AccountAboutMeState accountAboutMeState) {
    instance.accountAboutMeState = accountAboutMeState;
  }
}
