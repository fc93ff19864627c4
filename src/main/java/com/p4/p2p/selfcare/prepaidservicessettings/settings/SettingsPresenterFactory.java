/*
 * Supplies PrepaidServicesSettingsState objects through a single shared factory that has no state.
 * Every get call returns a new state object, so one state is shared only if the caller caches it.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.settings;

import dagger.internal.Factory;

public final class SettingsPresenterFactory implements Factory<PrepaidServicesSettingsState> {
  private static final SettingsPresenterFactory INSTANCE = new SettingsPresenterFactory();

  @Override
  public PrepaidServicesSettingsState get() {  
    return new PrepaidServicesSettingsState();
  }

  public static SettingsPresenterFactory getInstance() {
    return INSTANCE;
  }
}
