/*
 * Drives the consents screen. When the view is created it pushes the localized title and row text
 * to the view, and on request it opens the conditions link by its key. Its analytics screen is
 * REGISTRATION_CONSENTS.
 */
package com.p4.p2p.onboarding.registrationconsents.contract

import com.p4.p2p.config.LinkKey
import com.p4.p2p.config.TextKey
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.presenter.UrlRoutingPresenter

class RegistrationConsentsPresenterImpl : UrlRoutingPresenter<RegistrationConsentsView>(), RegistrationConsentsPresenter {
    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.REGISTRATION_CONSENTS
    }

    override fun onViewCreated() {
        // Nothing happens if no view is attached.
        view?.let { view ->
            view.setTitle(getLocalizedString(TextKey.REGISTRATION_CONSENTS_TITLE))
            view.showAppUsageConditions(getLocalizedString(TextKey.REGISTRATION_CONSENTS_ROW_APP_USAGE_CONDITIONS))
        }
    }

    override fun onChatReady() {
        // The qualified super picks the implementation inherited through
        // RegistrationConsentsPresenter.
        super<RegistrationConsentsPresenter>.onChatReady()
    }

    override fun onRetry() {
        super<RegistrationConsentsPresenter>.onRetry()
    }

    override fun openAppUsageConditions() {
        openUrlByKey(LinkKey.URL_APP_USAGE_CONDITIONS)
    }
}
