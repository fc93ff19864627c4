/*
 * Fills the intro view with the localized title and info texts once the view exists, and navigates
 * to the method action when asked.
 */
package com.p4.p2p.onboarding.msisdnmethodintro.internal

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.MsisdnMethodActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.presenter.BasePresenter

class MsisdnMethodIntroPresenterImpl : BasePresenter<MsisdnMethodIntroView>(), MsisdnMethodIntroPresenter {
    override fun getScreenEvent() = AnalyticsTracker.Screen.MSISDN_METHOD_INTRO

    override fun onViewCreated() {
        // view is nullable, so if no view is attached when this runs, nothing is set.
        view?.apply {
            setTitle(getLocalizedString(TextKey.MSISDN_METHOD_INTRO_TITLE))
            setInfo(getLocalizedString(TextKey.MSISDN_METHOD_INTRO_INFO))
        }
    }

    override fun navigateNext() {
        navigator.navigate(MsisdnMethodActions.methodAction)
    }
}
