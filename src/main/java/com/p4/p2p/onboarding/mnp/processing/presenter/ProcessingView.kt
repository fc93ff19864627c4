/*
 * Declares what the processing screen offers its presenter: control of the refresh spinner, title
 * and text setters, step rows that each carry a ProcessingState, and hide or fade operations,
 * several of which take a function argument.
 */
package com.p4.p2p.onboarding.mnp.processing.presenter

import com.p4.p2p.common.widget.processing.ProcessingState
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface ProcessingView : TitledView, MessageSink {

    /**
     * handleError checks this to choose between an inline error and leaving the screen.
     */
    fun isRefreshing(): Boolean

    fun startRefreshing()

    fun stopRefreshing()

    fun setScreenTitle(title: String)

    fun setDaysLeftHeadline(daysHeadline: String)

    fun setWeWillLetYouKnowText(weWillLetYouKnowMarkdown: String)

    fun animateWeWillLetYouKnow(listener: () -> Unit)

    fun hideDaysLeft(callback: () -> Unit)

    fun setOrderSimInfo(orderSim: String)

    fun fadeContentOutThen(nextAction: () -> Unit)

    fun fadeContentOut(callback: () -> Unit)

    fun showContentThen(nextAction: () -> Unit)

    fun setDaysLeftInfo(daysLeft: String)

    /**
     * The presenter calls this from onViewCreated, right after setting the title.
     */
    fun setRefreshListener()

    fun hideContentWithCallback(callback: () -> Unit)

    fun setConfirmationRow(title: String, status: ProcessingState)

    fun setDonorApproval(title: String, infoText: String, status: ProcessingState)

    fun setSimAvailability(title: String, infoText: String, location: String, locationLink: String, status: ProcessingState)

    fun setProcessingFinish(title: String, infoText: String, status: ProcessingState)

    fun hideContentAndNotify(callback: () -> Unit)

    fun hideOrderSim(callback: () -> Unit)

    fun hideOptionalRows()

    fun setOrderSimHeadline(orderSimHeadline: String)

    fun hideContent(notifyModel: () -> Unit)
}
