/*
 * On view creation, fills the CVC info view with localized headline and info texts. On close,
 * navigates to the checkpoint held in CvcBackActionHolder.backAction. It reports the screen as
 * CVC_INFO.
 */
package com.p4.p2p.cvcinfo.factory

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.CvcBackActionHolder
import com.p4.p2p.navigation.navigateToCheckpoint
import com.p4.p2p.presenter.BasePresenter

class CvcInfoPresenterImpl : BasePresenter<CvcInfoView>(), CvcInfoPresenter {
    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.CVC_INFO

    override fun onViewCreated() {
        // view?.run skips setting both texts when no view is attached.
        view?.run {
            setHeadlineText(getLocalizedString(TextKey.ACCOUNT_CVV_EXPLANATION_HEADLINE))
            setInfoText(getLocalizedString(TextKey.ACCOUNT_CVV_EXPLANATION_INFO))
        }
    }

    override fun onClose() {
        navigator.navigateToCheckpoint(CvcBackActionHolder.backAction)
    }
}
