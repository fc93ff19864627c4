/*
 * Rx filter that passes only non-null about-me states, so the presenter's cast needs no null
 * check.
 */
package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data

import com.p4.p2p.onboarding.aboutme.factory.AccountAboutMeState

internal object NonNullFilter : rx.functions.Func1<AccountAboutMeState.AboutMeState?, Boolean> {
    override fun call(state: AccountAboutMeState.AboutMeState?): Boolean {
        return state != null
    }
}
