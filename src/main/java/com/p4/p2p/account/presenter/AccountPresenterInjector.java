/*
 * Dagger member injection for AccountPresenter. injectMembers sets nothing, and each static method
 * writes one dependency into a presenter field, as AccountPresenterFactory.get does right after
 * construction.
 */
package com.p4.p2p.account.presenter;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

public final class AccountPresenterInjector implements dagger.MembersInjector<AccountPresenter> {
    @Override
    public void injectMembers(AccountPresenter instance) {
    }

    public static void injectRepository(AccountPresenter instance, ConfigurationManager repository) {
        instance.configuration = repository;
    }

    public static void injectSessionStore(AccountPresenter instance, DateFormatter sessionStore) {
        instance.dateFormatter = sessionStore;
    }
}
