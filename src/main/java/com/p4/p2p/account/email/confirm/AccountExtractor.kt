/*
 * Maps an emitted EmailPresenter.EmailState to its account, which may be null; the shared EXTRACT
 * instance serves as a stream map step.
 */
package com.p4.p2p.account.email.confirm

import com.p4.p2p.account.data.EmailPresenter
import com.p4.p2p.api.account.Account
import rx.functions.Func1

internal class AccountExtractor<T, R> : Func1<EmailPresenter.EmailState, Account?> {

    override fun call(state: EmailPresenter.EmailState): Account? {
        return state.account
    }

    companion object {

        val EXTRACT: AccountExtractor<*, *> = AccountExtractor<Any, Any>()
    }

}
