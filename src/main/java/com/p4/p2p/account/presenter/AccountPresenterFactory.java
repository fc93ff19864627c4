/*
 * Dagger factory for AccountPresenter. get builds a presenter with its no-argument constructor,
 * fetches a ConfigurationManager and a DateFormatter from the two providers, and writes them in
 * through AccountPresenterInjector. Each get call asks both providers again, so whether those
 * dependencies are shared depends on how the providers are bound.
 */
package com.p4.p2p.account.presenter;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

public final class AccountPresenterFactory implements dagger.internal.Factory<AccountPresenter> {
    private final javax.inject.Provider<ConfigurationManager> repositoryProvider;

    /**
     * Despite its name, this provider supplies the DateFormatter that is written to the
     * presenter's dateFormatter field.
     */
    private final javax.inject.Provider<DateFormatter> sessionStoreProvider;

    public AccountPresenterFactory(javax.inject.Provider<ConfigurationManager> repositoryProvider, javax.inject.Provider<DateFormatter> sessionStoreProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public AccountPresenter get() {
        AccountPresenter instance = new AccountPresenter();
        AccountPresenterInjector.injectRepository(instance, repositoryProvider.get());
        AccountPresenterInjector.injectSessionStore(instance, sessionStoreProvider.get());
        return instance;
    }

    public static AccountPresenterFactory create(
            javax.inject.Provider<ConfigurationManager> repositoryProvider, javax.inject.Provider<DateFormatter> sessionStoreProvider) {
        return new AccountPresenterFactory(repositoryProvider, sessionStoreProvider);
    }
}
