/*
 * Sets the three subscription-history fields of an existing SubscriptionHistoryPresenter.
 * injectMembers() reads one value from each provider and hands it to a static setter that assigns
 * one field. PresenterFactory reuses the same setters, and the base presenter fields are left to
 * other code.
 */
package com.p4.p2p.selfcare.factory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<SubscriptionHistoryPresenter> {
    private final Provider<SubscriptionHistoryRepository> repositoryProvider;
    private final Provider<SubscriptionItemMapper> itemMapperProvider;
    private final Provider<FilterHolder> filterStateProvider;

    public PresenterMembersInjector(Provider<SubscriptionHistoryRepository> repositoryProvider,
            Provider<SubscriptionItemMapper> itemMapperProvider, Provider<FilterHolder> filterStateProvider) {
        this.repositoryProvider = repositoryProvider;
        this.itemMapperProvider = itemMapperProvider;
        this.filterStateProvider = filterStateProvider;
    }

    @Override
    public void injectMembers(SubscriptionHistoryPresenter subscriptionHistoryPresenter) {
        setDataStore(subscriptionHistoryPresenter, repositoryProvider.get());
        setViewModel(subscriptionHistoryPresenter, itemMapperProvider.get());
        setModel(subscriptionHistoryPresenter, filterStateProvider.get());
    }

    /**
     * setDataStore, setViewModel and setModel write subscriptionHistoryRepository,
     * subscriptionItemMapper and filterState respectively; the method names differ from the field
     * names.
     */
    public static void setDataStore(SubscriptionHistoryPresenter instance, SubscriptionHistoryRepository repository) {
        instance.subscriptionHistoryRepository = repository;
    }

    public static void setViewModel(SubscriptionHistoryPresenter instance, SubscriptionItemMapper itemMapper) {
        instance.subscriptionItemMapper = itemMapper;
    }

    public static void setModel(SubscriptionHistoryPresenter instance, FilterHolder filterState) {
        instance.filterState = filterState;
    }
}
