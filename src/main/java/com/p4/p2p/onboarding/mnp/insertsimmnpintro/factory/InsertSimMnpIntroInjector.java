/*
 * Holds the static setter the intro factory uses to put a DateFormatter into the presenter's
 * dateFormatter field, while injectMembers sets nothing.
 */
package com.p4.p2p.onboarding.mnp.insertsimmnpintro.factory;

import com.p4.p2p.utils.DateFormatter;

import dagger.MembersInjector;

public final class InsertSimMnpIntroInjector implements MembersInjector<InsertSimMnpIntroPresenterImpl> {
  @Override
  public void injectMembers(InsertSimMnpIntroPresenterImpl instance) {
  }

  public static void injectDateFormatter(InsertSimMnpIntroPresenterImpl instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
