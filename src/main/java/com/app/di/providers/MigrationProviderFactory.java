/*
 * Provides MigrationPresenter by taking the implementation from its provider and passing it to
 * provideMigration, which hands it to the presenter module and returns it unchanged.
 */
package com.app.di.providers;

import com.p4.p2p.migration.MigrationPresenter;
import com.p4.p2p.migration.MigrationPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MigrationProviderFactory implements Factory<MigrationPresenter> {
  private final PresenterModule module;

  private final Provider<MigrationPresenterImpl> providerProvider;

  public MigrationProviderFactory(PresenterModule module,
      Provider<MigrationPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public MigrationPresenter get() {
    return provideMigration(module, providerProvider.get());
  }

  public static MigrationPresenter provideMigration(PresenterModule instance,
      MigrationPresenterImpl migration) {
    // The module method is named for a migration dialog presenter while this helper returns
    // MigrationPresenter; the object passed in is the one returned.
    instance.provideMigrationDialogPresenter(migration);
    return Preconditions.checkNotNull(migration, "Cannot return null from a non-@Nullable @Provides method");
  }
}
