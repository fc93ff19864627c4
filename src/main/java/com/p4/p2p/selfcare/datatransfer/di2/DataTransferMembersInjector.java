package com.p4.p2p.selfcare.datatransfer.di2;

import com.p4.p2p.utils.DateFormatter;

/**
 * The type Data transfer members injector.
 */
public final class DataTransferMembersInjector implements dagger.MembersInjector<DataTransferPresenter> {

    @Override
    public void injectMembers(DataTransferPresenter instance) {
    }

    /**
     * Sets date formatter.
     *
     * @param instance the instance
     * @param formatter the formatter
     */
    public static void setConfigStore(final DataTransferPresenter instance, final DateFormatter formatter) {
        // Assigns the presenter's dateFormatter field; the factory calls this with the
        // DateFormatter from configStoreProvider.
        instance.dateFormatter = formatter;
    }

    /**
     * Sets state.
     *
     * @param instance the instance
     * @param state the state
     */
    public static void setState(final DataTransferPresenter instance, final DataTransferState state) {
        instance.subscriptionDataTransferState = state;
    }
}
