/*
 * Supplies AccountAboutMePresenterImpl instances to Dagger: get and the static create each build a
 * new presenter with its no-argument constructor and set none of its fields.
 */
package com.p4.p2p.account.aboutme.mvp;

public final class AccountAboutMePresenterFactory implements dagger.internal.Factory<AccountAboutMePresenterImpl> {
    @Override
    public AccountAboutMePresenterImpl get() {
        AccountAboutMePresenterImpl instance = new AccountAboutMePresenterImpl();
        return instance;
    }

    public static AccountAboutMePresenterImpl create() {
        return new AccountAboutMePresenterImpl();
    }
}
