/*
 * Rx predicate the overview presenter uses to pass only non-null restrictions, so the cast that
 * follows never sees null.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.settings

import com.p4.p2p.api.selfcare.restrictions.Restrictions
import rx.functions.Func1

object ResponseNonNullFilter : Func1<Restrictions?, Boolean> {
    override fun call(restrictions: Restrictions?): Boolean {
        return isNonNull(restrictions)
    }

    fun isNonNull(t: Restrictions?) = t != null

}
