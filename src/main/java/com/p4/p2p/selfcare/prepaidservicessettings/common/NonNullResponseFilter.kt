/*
 * Rx filter predicate that drops null restrictions, so the settings stream can be cast to non-null
 * Restrictions afterwards.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.common

import com.p4.p2p.api.selfcare.restrictions.Restrictions
import rx.functions.Func1

object NonNullResponseFilter : Func1<Restrictions?, Boolean> {
    override fun call(restrictions: Restrictions?): Boolean {
        return isNonNull(restrictions)
    }

    fun isNonNull(t: Restrictions?) = t != null
}
