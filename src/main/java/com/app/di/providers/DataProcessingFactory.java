/*
 * Gives a DataProcessingPresenterImpl to
 * PresenterModule.provideAdvancedSettingsDataProcessingPresenter, then returns the same reference
 * cast to DataProcessingPresenter; the null check comes after the module call, so a null still
 * reaches the module first.
 */
package com.app.di.providers;

import com.p4.p2p.account.advancedsettings.consent.di.one.DataProcessingPresenter;
import com.p4.p2p.account.advancedsettings.consent.di.one.DataProcessingPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataProcessingFactory {
  public static DataProcessingPresenter dataProcessing(PresenterModule instance,
      DataProcessingPresenterImpl dataProcessing) {
    instance.provideAdvancedSettingsDataProcessingPresenter(dataProcessing);
    return (DataProcessingPresenter) Preconditions.checkNotNull(dataProcessing, "Cannot return null from a non-@Nullable @Provides method");
  }
}
