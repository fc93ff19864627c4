/*
 * Screen operations the cancel-confirmation presenter calls: text setters fed with localized
 * strings, loading toggles, a success callback, and a nullable cancel reason that picks where to
 * navigate.
 */
package com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.selfcare.subscriptioncancelconfirmation.SubscriptionCancelConfirmationDialogFragment

interface CancelConfirmationView : BaseView, MessageSink {

    val cancelReason: SubscriptionCancelConfirmationDialogFragment.FlowType?

    fun showLoading()

    fun setMainButtonText(v: String)

    fun hideLoading()

    fun onSubmitSucceeded()

    fun setInfoText(v: String)

    fun setHeadline(v: String)

    fun setSecondaryButtonText(v: String)

    fun setSuccessHeadline(v: String)
}
