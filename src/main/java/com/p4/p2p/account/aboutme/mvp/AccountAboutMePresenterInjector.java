/*
 * Dagger member injection for AccountAboutMePresenterImpl. injectMembers sets nothing, while
 * injectModel writes the accountRepository field.
 */
package com.p4.p2p.account.aboutme.mvp;

import com.p4.p2p.account.data.AccountService;

public final class AccountAboutMePresenterInjector implements dagger.MembersInjector<AccountAboutMePresenterImpl> {
    @Override
    public void injectMembers(AccountAboutMePresenterImpl instance) {
    }

    /**
     * Stores the given AccountService in accountRepository, replacing any earlier value.
     */
    public static void injectModel(AccountAboutMePresenterImpl instance, AccountService accountRepository) {
        instance.accountRepository = accountRepository;
    }
}
