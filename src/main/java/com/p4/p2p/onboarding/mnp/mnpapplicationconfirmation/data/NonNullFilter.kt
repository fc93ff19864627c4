package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data

import com.p4.p2p.onboarding.aboutme.factory.AboutMePresenter2

/**
 * Drops null states so the later cast and field reads never receive null.
 */
internal object NonNullFilter : rx.functions.Func1<AboutMePresenter2.AboutMeState?, Boolean> {
    override fun call(state: AboutMePresenter2.AboutMeState?): Boolean {
        return state != null
    }
}
