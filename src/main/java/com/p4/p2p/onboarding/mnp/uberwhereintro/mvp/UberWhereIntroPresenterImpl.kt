/*
 * Fills the where-intro view with localized title, info and button texts when the view is created.
 * It sends a back press to RouteGroup's second route and a main button tap to the chat dialog.
 */
package com.p4.p2p.onboarding.mnp.uberwhereintro.mvp

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.ChatActions
import com.p4.p2p.navigation2.RouteGroup
import com.p4.p2p.navigation.navigate
import com.p4.p2p.presenter.BasePresenter

class UberWhereIntroPresenterImpl : BasePresenter<UberWhereIntroView>(), UberWhereIntroPresenter {

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.UBER_WHERE_INTRO

    override fun onViewCreated() {
        // view?.let skips all three setters if no view is attached.
        view?.let {
            it.setTitleText(getLocalizedString(TextKey.UBER_WHERE_INTRO_TITLE))
            it.setInfoText(getLocalizedString(TextKey.UBER_WHERE_INTRO_INFO))
            it.setMainButtonText(getLocalizedString(TextKey.UBER_WHERE_INTRO_BUTTON_MAIN))
        }
    }

    override fun openNext() {
        navigator.navigate(RouteGroup.secondRoute)
    }

    override fun openLater() {
        navigator.navigate(ChatActions.chatDialogAction)
    }

}
