/*
 * Presenter contract for the cancel screen, adding the action fired by its cancel button.
 */
package com.p4.p2p.selfcare.subscriptioncancel.contract

import com.p4.p2p.presenter.ChatTitleView

interface SubscriptionCancelPresenter : ChatTitleView<SubscriptionCancelView> {

    fun cancelSubscription()
}
