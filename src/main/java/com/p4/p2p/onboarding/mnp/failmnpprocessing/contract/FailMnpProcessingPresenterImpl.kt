/*
 * Presents the failed porting screen. When the view is created it fills four localized texts. The
 * main button navigates to the intro route, and contact-us opens the chat dialog action.
 */
package com.p4.p2p.onboarding.mnp.failmnpprocessing.contract

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.ChatActions
import com.p4.p2p.navigation2.UberRoutes
import com.p4.p2p.presenter.BasePresenter

class FailMnpProcessingPresenterImpl : BasePresenter<FailMnpProcessingView>(),
    FailMnpProcessingPresenter {

    override fun getScreenEvent() = AnalyticsTracker.Screen.FAIL_MNP_PROCESSING

    /* Lifecycle */

    override fun onViewCreated() {
        // With no attached view, none of the texts are set.
        view?.apply {
            setHeadlineText(getLocalizedString(TextKey.FAIL_MNP_PROCESSING_HEADLINE))
            setInfoText(getLocalizedString(TextKey.FAIL_MNP_PROCESSING_INFO))
            setMainButtonText(getLocalizedString(TextKey.FAIL_MNP_PROCESSING_MAIN))
            setContactUsText(getLocalizedString(TextKey.FAIL_MNP_PROCESSING_CONTACT_US))
        }
    }

    /* end */

    override fun onMainButtonClicked() = navigator.navigate(UberRoutes.uberIntroRoute)

    override fun onContactUsClicked() = navigator.navigate(ChatActions.chatDialogAction)
}
