/*
 * A single static setter that stores a DateFormatter in the stringProvider field of a
 * DetailsPresenterImpl. injectMembers does nothing.
 */
package com.p4.p2p.selfcare.datatransfer.di;

import com.p4.p2p.utils.DateFormatter;

public final class DataTransferPresenter_MembersInjector implements dagger.MembersInjector<DetailsPresenterImpl> {
  @Override
  public void injectMembers(DetailsPresenterImpl instance) {
  }

  public static void injectHelper(DetailsPresenterImpl instance, DateFormatter helper) {
    instance.stringProvider = helper;
  }
}
