/*
 * Screen surface the top-up presenter drives: setters for localized texts, loading and progress
 * indicators, the amount range, and a stream of amount selections.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink
import rx.Observable

interface TopUpView : BaseView, MessageSink {
    fun setConfirmationHeadline(text: String)
    fun setHeadline(text: String)
    fun setConfirmationInfo(text: String)
    fun showConfirmation()
    fun setSuccessHeadline(text: String)
    fun setInfoText(text: String)
    fun setAmountInfo(text: String)
    /**
     * Amounts are in cents, the same unit as the balance.
     */
    fun setAmountRange(stepSize: Int, minValue: Int, maxValue: Int, currentValue: Int, currency: String)
    /**
     * Emits the chosen amount in cents. The presenter subscribes in onResume and unsubscribes in
     * onPause2.
     */
    fun getAmountChanges(): Observable<Int>
    fun showLoading()
    fun hideLoading()
    fun setButtonText(text: String)
    fun showProgress()
    fun setSuccessInfo(text: String)
    fun setConfirmationButton(text: String)
    fun setSuccessButton(text: String)
    fun showTopUpInfo(format: String)
}
