/*
 * Declares what the postpaid term screen's presenter must handle: choosing a transfer term,
 * picking a date, confirming, moving on and opening support.
 */
package com.p4.p2p.onboarding.mnp.currentpostpaidmode.contract

import com.p4.p2p.onboarding.mnp.currentpostpaidmode.PostpaidMode
import com.p4.p2p.presenter.ChatTitleView
import java.util.Calendar

interface PostpaidModePresenter: ChatTitleView<PostpaidModeView> {
    fun onViewReady()
    fun setPostpaidMode(postpaidMode:PostpaidMode)
    fun setSelectedDate(selectedDate:Calendar)
    fun goToNext()
    fun confirm()
    fun openSupport()
}
