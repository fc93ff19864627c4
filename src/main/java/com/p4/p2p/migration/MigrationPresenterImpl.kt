/*
 * Drives the incoming migration dialog. Once a view is attached, it fills the three texts from
 * localized TextKey strings. It maps close and chat taps to navigator checkpoints.
 */
package com.p4.p2p.migration

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateToCheckpoint
import com.p4.p2p.navigation2.ChatActions
import com.p4.p2p.navigation2.RouteHandlerPair
import com.p4.p2p.presenter.BasePresenter

class MigrationPresenterImpl : BasePresenter<MigrationView>(), MigrationPresenter {

    /**
     * Returns null, so unlike the logout presenter, this screen supplies no
     * AnalyticsTracker.Screen.
     */
    override fun getScreenEvent(): AnalyticsTracker.Screen? {
        return null
    }

    override fun onViewCreated() {
        view?.let { view ->
            view.setHeadlineText(getLocalizedString(TextKey.INCOMING_MIGRATION_POPUP_TITLE))
            view.setInfoText(getLocalizedString(TextKey.INCOMING_MIGRATION_POPUP_TEXT))
            view.setChatButtonText(getLocalizedString(TextKey.INCOMING_MIGRATION_POPUP_CHAT))
        }
    }

    /**
     * Close navigates to RouteHandlerPair.secondHandler, not to a pop-back action.
     */
    override fun onCloseClicked() {
        navigator.navigateToCheckpoint(RouteHandlerPair.secondHandler)
    }

    override fun onChatClicked() {
        navigator.navigateToCheckpoint(ChatActions.chatDialogAction)
    }
}
