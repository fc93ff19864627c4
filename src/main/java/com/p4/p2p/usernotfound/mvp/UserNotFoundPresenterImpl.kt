/*
 * Fills the user-not-found view with four localized strings once the view is created. It maps the
 * primary button to AccountPopupActions.confirmAction and the secondary button to
 * ChatActions.chatDialogAction through the navigator.
 */
package com.p4.p2p.usernotfound.mvp

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateTo
import com.p4.p2p.navigation2.AccountPopupActions
import com.p4.p2p.navigation2.ChatActions
import com.p4.p2p.presenter.BasePresenter

class UserNotFoundPresenterImpl : BasePresenter<UserNotFoundView>(), UserNotFoundPresenter {

    /**
     * Returning null means this presenter supplies no screen event.
     */
    override fun getScreenEvent(): AnalyticsTracker.Screen? = null

    override fun onViewCreated() {
        view?.let {
            it.setHeadlineText(getLocalizedString(TextKey.USER_NOT_FOUND_POPUP_TITLE))
            it.setInfoText(getLocalizedString(TextKey.USER_NOT_FOUND_POPUP_TEXT))
            it.setMainButtonText(getLocalizedString(TextKey.USER_NOT_FOUND_POPUP_BUTTON))
            it.setSecondaryButtonText(getLocalizedString(TextKey.USER_NOT_FOUND_POPUP_QUESTIONS))
        }
    }

    override fun onPrimaryClick() {
        navigator.navigateTo(AccountPopupActions.confirmAction)
    }

    override fun onSecondaryClick() {
        navigator.navigateTo(ChatActions.chatDialogAction)
    }
}
