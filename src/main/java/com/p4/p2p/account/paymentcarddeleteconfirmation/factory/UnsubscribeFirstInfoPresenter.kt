/*
 * Presents the unsubscribe-first info screen. onViewCreated pushes localized texts into the view,
 * and dismiss navigates with tagAction. Both onReady and onTimerFinished navigate with
 * resetAction, passing subscription-cancel arguments for the ACCOUNT flow. Because onReady calls
 * onTimerFinished directly, the screen moves on as soon as it is ready instead of waiting for a
 * timer.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation.factory

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.account.unsubscribefirstinfo.contract.UnsubscribeFirstInfoPresenter as UnsubscribeFirstInfoPresenterContract
import com.p4.p2p.account.unsubscribefirstinfo.contract.UnsubscribeFirstInfoView
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.TagActions
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.selfcare.subscriptioncancelconfirmation.SubscriptionCancelConfirmationDialogFragment
import rx.Subscription

class UnsubscribeFirstInfoPresenter : BasePresenter<UnsubscribeFirstInfoView>(), UnsubscribeFirstInfoPresenterContract {

    private var subscription: Subscription? = null

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.ACCOUNT_UNSUBSCRIBE_FIRST_INFO
    }

    override fun setSubscription(subscription: Subscription?) {
        this.subscription = subscription
    }

    override fun onViewCreated() {
        view?.showButtonLabel(getLocalizedString(TextKey.ACCOUNT_UNSUBSCRIBE_FIRST_EXPLANATION_HEADLINE))
        view?.openUrl(getLocalizedString(TextKey.ACCOUNT_UNSUBSCRIBE_FIRST_EXPLANATION_INFO))
        view?.showHeadline(getLocalizedString(TextKey.ACCOUNT_UNSUBSCRIBE_FIRST_EXPLANATION_BUTTON_MAIN))

        view?.showInfo(getLocalizedString(TextKey.ACCOUNT_UNSUBSCRIBE_FIRST_EXPLANATION_BUTTON_DO_NOT_DELETE))
    }

    override fun dismiss() {
        navigator.navigate(TagActions.tagAction)
    }

    override fun onReady() {
        onTimerFinished()
    }

    override fun onTimerFinished() {
        // The args object carries FlowType.ACCOUNT into the reset navigation.
        val arg = SubscriptionCancelConfirmationDialogFragment.SubscriptionCancelArgs(SubscriptionCancelConfirmationDialogFragment.FlowType.ACCOUNT)
        navigator.navigate(TagActions.resetAction, arg)
    }
}
