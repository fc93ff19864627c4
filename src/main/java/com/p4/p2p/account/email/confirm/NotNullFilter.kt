/*
 * Predicate that passes an EmailPresenter.EmailState only when it is non-null; the shared NOT_NULL
 * instance serves as a stream filter step.
 */
package com.p4.p2p.account.email.confirm

import com.p4.p2p.account.data.EmailPresenter
import rx.functions.Func1

internal class NotNullFilter<T, R> : Func1<EmailPresenter.EmailState?, Boolean> {

    override fun call(state: EmailPresenter.EmailState?): Boolean {
        return isPresent(state)
    }

    fun isPresent(state: EmailPresenter.EmailState?): Boolean {
        return state != null
    }

    companion object {

        val NOT_NULL: NotNullFilter<*, *> = NotNullFilter<Any, Any>()
    }
}
