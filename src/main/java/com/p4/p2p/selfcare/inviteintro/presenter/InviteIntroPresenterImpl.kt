/*
 * Drives the invite intro screen. When the view is created, it fills the view's headline, info and
 * two button texts from localized keys. On an attach that is not a restore, it records in
 * InvitePrefs that the intro was shown. The two buttons lead to different checkpoint navigations.
 */
package com.p4.p2p.selfcare.inviteintro.presenter

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateToCheckpoint
import com.p4.p2p.navigation2.InviteCloseRoutes
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.prefs.InvitePrefs
import javax.inject.Inject

class InviteIntroPresenterImpl : BasePresenter<InviteIntroView>(), InviteIntroPresenter {
    @Inject
    lateinit var selfcarePersistence: InvitePrefs

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.INVITE_INTRO

    override fun attachView(view: InviteIntroView, isRestore: Boolean) {
        super.attachView(view, isRestore)
        // A restored attach leaves the flag alone, so only a fresh display of the screen marks the
        // intro as shown.
        if (!isRestore) {
            selfcarePersistence.isInviteIntroShown = true

        }
    }

    override fun dismiss() {
        // Leaves through the accept route and passes no extra.
        navigator.navigateToCheckpoint(InviteCloseRoutes.inviteCloseAcceptAction)
    }

    override fun close() {
        // Unlike dismiss(), this uses the dismiss route and also passes the close extra along with
        // it.
        navigator.navigateToCheckpoint(InviteCloseRoutes.inviteCloseDismissAction, InviteCloseRoutes.inviteCloseExtra)
    }

    override fun onViewCreated() {
        view?.let {
            it.setHeadlineText(getLocalizedString(TextKey.INVITE_INTRO_HEADLINE_PREPAID_AFTER_SUBSCRIPTION))
            it.setInfoText(getLocalizedString(TextKey.INVITE_INTRO_INFO_PREPAID_AFTER_SUBSCRIPTION))
            it.setMainButtonText(getLocalizedString(TextKey.INVITE_INTRO_BUTTON_MAIN_PREPAID_AFTER_SUBSCRIPTION))
            it.setCloseButtonText(getLocalizedString(TextKey.INVITE_INTRO_BUTTON_CLOSE_PREPAID_AFTER_SUBSCRIPTION))
        }
    }
}
