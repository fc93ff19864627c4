/*
 * Hands the Account emitted by the observed request to the presenter's handleResponse, which
 * navigates according to its checkpoint.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Action1

internal class SuccessCallback(private val presenter: MnpBackWarningPresenterImpl) : Action1<Account> {
    override fun call(result: Account) {
        presenter.handleResponse(result)
    }
}
