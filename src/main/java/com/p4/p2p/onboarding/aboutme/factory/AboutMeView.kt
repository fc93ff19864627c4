/*
 * Operations the presenter drives on screen: labelled rows, button labels and visibility,
 * payment-card progress, enabled state and subtitle, plus titled-view and message-sink behaviour.
 */
package com.p4.p2p.onboarding.aboutme.factory

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface AboutMeView : TitledView, MessageSink {
    fun hideProgress()
    fun enablePaymentCard()
    fun setPaymentCardTitle(title: String)
    fun setEditButtonText(text: String)
    fun disablePaymentCard()
    fun showProgress()
    fun setDeleteButtonText(text: String)
    fun setHeaderTitle(text: String)
    fun setLastName(title: String, subtitle: String)
    fun setFirstName(title: String, subtitle: String)
    fun setPesel(title: String, subtitle: String)
    fun setEditButtonVisible(visible: Boolean)
    fun setPaymentCardSubtitle(subtitle: String)
}
