/*
 * Holds the static setter that the presenter factory uses to put an InvitePrefs into
 * InviteIntroPresenterImpl's selfcarePersistence field.
 */
package com.p4.p2p.selfcare.inviteintro.presenter;

import com.p4.p2p.utils.prefs.InvitePrefs;

public final class InviteIntroPresenterMembersInjector implements dagger.MembersInjector<InviteIntroPresenterImpl> {
  @Override
  public void injectMembers(InviteIntroPresenterImpl instance) {
  }

  public static void injectSettings(InviteIntroPresenterImpl instance,
      InvitePrefs settings) {
    instance.selfcarePersistence = settings;
  }
}
