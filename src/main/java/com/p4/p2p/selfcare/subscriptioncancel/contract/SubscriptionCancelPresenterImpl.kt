/*
 * Fills the cancel screen with localized texts once its view exists. On the button action, it
 * navigates to the confirmation step with the view's extras. Every view call uses a safe call, so
 * nothing happens while no view is attached.
 */
package com.p4.p2p.selfcare.subscriptioncancel.contract

import com.p4.p2p.a.AnalyticsTracker.Screen
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.SubscriptionCancelActions
import com.p4.p2p.presenter.BasePresenter

class SubscriptionCancelPresenterImpl : BasePresenter<SubscriptionCancelView>(), SubscriptionCancelPresenter {

    override fun cancelSubscription() {
        // The extras are the fragment's SubscriptionCancelArgs or null, passed along as the
        // navigation argument.
        navigator.navigate(SubscriptionCancelActions.cancelConfirmationAction, view?.getExtras())
    }

    override fun getScreenEvent(): Screen {
        return Screen.SUBSCRIPTION_CANCEL
    }

    override fun onViewCreated() {
        view?.showTitle(getLocalizedString(TextKey.SUBSCRIPTION_CANCEL_TITLE))
        view?.showHeadline(getLocalizedString(TextKey.SUBSCRIPTION_CANCEL_HEADLINE))
        view?.showInfo(getLocalizedString(TextKey.SUBSCRIPTION_CANCEL_INFO))
        view?.showButtonText(getLocalizedString(TextKey.SUBSCRIPTION_CANCEL_BUTTON_MAIN))
    }
}
