/*
 * Drives the cancel explanation screen. When the view is created it pushes four localized texts to
 * it, and the main button routes to the login handler. On confirmation it clears the local session
 * before telling the view to close.
 */
package com.p4.p2p.account.cancel.di

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.RouteHandlers
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.prefs.LocalSessionPrefs
import javax.inject.Inject

class AccountCancelPresenterImpl : BasePresenter<AccountCancelView>(), AccountCancelPresenter {

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.ACCOUNT_CANCEL

    /**
     * Each call goes through view?., so nothing happens while no view is attached.
     */
    override fun onViewCreated() {
        view?.showTitle(getLocalizedString(TextKey.DELETE_ACCOUNT_EXPLANATION_TITLE))
        view?.showHeadline(getLocalizedString(TextKey.DELETE_ACCOUNT_EXPLANATION_HEADLINE))
        view?.showInfo(getLocalizedString(TextKey.DELETE_ACCOUNT_EXPLANATION_INFO))
        view?.showMainButton(getLocalizedString(TextKey.DELETE_ACCOUNT_EXPLANATION_BUTTON_MAIN))
    }

    override fun openConfirmation() {
        navigator.navigate(RouteHandlers.loginHandler)
    }

    override fun confirmCancel() {
        persistenceManager.clearSession()
        view?.closeScreen()
    }

    /**
     * Set by injection; confirmCancel throws if it is called before that.
     */
    @Inject
    lateinit var persistenceManager: LocalSessionPrefs

}
