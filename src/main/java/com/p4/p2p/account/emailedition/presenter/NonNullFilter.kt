/*
 * Stream predicate that passes only non-null account states; one shared instance serves as the
 * presenter's filter step.
 */
package com.p4.p2p.account.emailedition.presenter

import com.p4.p2p.account.data.EmailPresenter.EmailState
import rx.functions.Func1

internal class NonNullFilter : Func1<EmailState?, Boolean> {

    companion object {
        val instance = NonNullFilter()
    }

    override fun call(state: EmailState?) = isNotNull(state)

    private fun isNotNull(state: EmailState?) = state != null
}
