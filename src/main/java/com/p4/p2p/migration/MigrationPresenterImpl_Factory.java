/*
 * Supplies MigrationPresenterImpl via its no-argument constructor; both newInstance and get return
 * a fresh instance per call, with no fields injected.
 */
package com.p4.p2p.migration;

import dagger.internal.Factory;

public final class MigrationPresenterImpl_Factory implements Factory<MigrationPresenterImpl> {
    public static MigrationPresenterImpl newInstance() {
        return new MigrationPresenterImpl();
    }

    @Override
    public MigrationPresenterImpl get() {
        MigrationPresenterImpl instance = new MigrationPresenterImpl();

        return instance;
    }
}
