/*
 * Success action that forwards each ordered account unchanged to the presenter's applyOrderResult.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Action1

internal class OrderSuccessHandler(private val presenter: MsisdnNewPresenter) : Action1<Account> {

    override fun call(account: Account) {
        presenter.applyOrderResult(account)
    }
}
