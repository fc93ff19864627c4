/*
 * After the account reload, publishes the fetched account as the primary email state, with both
 * email and marketing opt-in set to true.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection

import com.p4.p2p.account.data.EmailPresenter
import com.p4.p2p.api.account.Account
import rx.functions.Action1

internal class AccountRefreshAction(
        private val presenter: RefreshFunc
) : Action1<Account> {

    override fun call(account: Account) {
        presenter.repository.accountState.setPrimary(
                EmailPresenter.EmailState(
                        account,
                        emailOptIn = true,
                        marketingOptIn = true
                )
        )
    }
}
