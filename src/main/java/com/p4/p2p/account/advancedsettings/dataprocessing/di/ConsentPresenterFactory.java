package com.p4.p2p.account.advancedsettings.dataprocessing.di;

/**
 * Returns a bare presenter; its fields stay null until ConsentPresenterInjector sets them.
 */
public final class ConsentPresenterFactory implements dagger.internal.Factory<DataProcessingPresenterImpl> {
  public static DataProcessingPresenterImpl newInstance() {
    return new DataProcessingPresenterImpl();
  }
}
