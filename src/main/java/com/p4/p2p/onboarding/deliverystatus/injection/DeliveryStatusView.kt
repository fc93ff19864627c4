/*
 * Screen contract for delivery status. It covers four progress rows, each drawn with a
 * ProcessingState, plus a callback setter for each delivery status that DeliveryResponseHandler
 * fills. It also covers the toolbar title, opening a tracking URL, and the loading, content and
 * cleared states the presenter switches between.
 */
package com.p4.p2p.onboarding.deliverystatus.injection

import com.p4.p2p.common.widget.processing.ProcessingState
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface DeliveryStatusView : TitledView, MessageSink {

    fun showCard(header: String, title: String, info: String, state: ProcessingState)

    fun showTitleStatus(title: String, state: ProcessingState)

    fun showStatusWithDescription(title: String, description: String, state: ProcessingState)

    fun showStatus(title: String, state: ProcessingState)

    fun setOnCompleted(onCompleted: () -> Unit)

    fun setOnAccepted(onAccepted: () -> Unit)

    fun setOnInProgress(onInProgress: () -> Unit)

    fun setOnProcessing(onProcessing: () -> Unit)

    override fun setToolbarTitle(title: String)

    fun openTracking(url: String)

    fun showLoading()

    fun hideLoading()

    fun isLoading(): Boolean

    fun clearState()

    fun showContent()

}
