package com.p4.p2p.selfcare.datatransfer.di2;

import dagger.internal.Factory;

/**
 * The type Data transfer state factory.
 */
public final class DataTransferStateFactory implements Factory<DataTransferState> {
    private static final DataTransferStateFactory instance =
            new DataTransferStateFactory();

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static DataTransferStateFactory getInstance() {
        return instance;
    }

    @Override
    public DataTransferState get() {
        // Returns a new DataTransferState on every call; the shared factory instance holds no
        // state of its own.
        return new DataTransferState();
    }
}
