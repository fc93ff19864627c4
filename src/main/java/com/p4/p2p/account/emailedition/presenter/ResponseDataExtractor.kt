/*
 * Pulls the Account out of each account state; one shared instance serves as the presenter's map
 * step.
 */
package com.p4.p2p.account.emailedition.presenter

import com.p4.p2p.account.data.EmailPresenter.EmailState
import com.p4.p2p.api.account.Account
import rx.functions.Func1

internal class ResponseDataExtractor : Func1<EmailState, Account> {

    companion object {
        val instance = ResponseDataExtractor()
    }

    override fun call(state: EmailState) = state.account
}
