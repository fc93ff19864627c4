/*
 * Builds a new AdvancedSettingsPresenter with its no-argument constructor on every call.
 */
package com.p4.p2p.account.advancedsettings.consent.di.four;

public final class ConsentViewModelFactory {
  public static AdvancedSettingsPresenter newInstance() {
    return new AdvancedSettingsPresenter();
  }
}
