/*
 * An Rx filter predicate that passes only non-null about-me states, so the later cast and action
 * never receive null.
 */
package com.p4.p2p.onboarding.mnp.ubermnpintro.injection

import com.p4.p2p.onboarding.aboutme.factory.AccountAboutMeState

import rx.functions.Func1

object NonNullFilter : Func1<AccountAboutMeState.AboutMeState?, Boolean> {
    override fun call(`object`: AccountAboutMeState.AboutMeState?): Boolean {
        return `object` != null
    }
}
