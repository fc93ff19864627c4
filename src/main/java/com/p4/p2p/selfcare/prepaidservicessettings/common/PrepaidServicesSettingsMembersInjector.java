/*
 * Stores an ErrorHandler in the responseErrorHandler field of any
 * PrepaidServicesSettingsBasePresenter, whatever its view type. The details factories call
 * injectSettingsManager after the base presenter injections.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.common;

import com.p4.p2p.utils.ErrorHandler;

import dagger.MembersInjector;

public final class PrepaidServicesSettingsMembersInjector<V extends PrepaidServicesSettingsView> implements MembersInjector<PrepaidServicesSettingsBasePresenter<V>> {
  @Override
  public void injectMembers(PrepaidServicesSettingsBasePresenter<V> instance) {  }

  /**
   * Generic over V so one method serves every presenter subclass, whatever view it is bound to.
   */
  public static <V extends PrepaidServicesSettingsView> void injectSettingsManager(PrepaidServicesSettingsBasePresenter<V> instance, ErrorHandler errorHandler) {
    instance.responseErrorHandler = errorHandler;
  }
}
