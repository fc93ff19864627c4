/*
 * Passes an AdvancedSettingsPresenter to PresenterModule.provideAccountAdvancedSettingsPresenter
 * and returns that same object cast to AdvancedSettingsRouter, the type callers receive; a null
 * argument throws NullPointerException after the module call.
 */
package com.app.di.providers;

import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsPresenter;
import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancedSettingsFactory {
  public static AdvancedSettingsRouter advancedSettings(PresenterModule instance,
      AdvancedSettingsPresenter advancedSettings) {
    instance.provideAccountAdvancedSettingsPresenter(advancedSettings);
    return (AdvancedSettingsRouter) Preconditions.checkNotNull(advancedSettings, "Cannot return null from a non-@Nullable @Provides method");
  }
}
