/*
 * Lets a dependency graph put an ErrorHandler into the responseErrorHandler field of a
 * BaseConsentPresenter of any consent view type V, through the static injectToolbar.
 */
package com.p4.p2p.account.advancedsettings.common.di;

import com.p4.p2p.utils.ErrorHandler;

public final class ConsentToolbarInjector<V extends ConsentView> implements dagger.MembersInjector<BaseConsentPresenter<V>> {
  @Override
  public void injectMembers(BaseConsentPresenter<V> instance) {
  }

  public static <V extends ConsentView> void injectToolbar(
      BaseConsentPresenter<V> instance,
      ErrorHandler errorHandler) {
    instance.responseErrorHandler = errorHandler;
  }
}
