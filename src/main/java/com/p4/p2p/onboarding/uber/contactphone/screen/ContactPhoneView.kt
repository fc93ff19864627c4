/*
 * Operations the contact phone presenter performs on its screen: reading the entered number and
 * whether it is valid, setting texts and the field's validators, and showing or hiding progress.
 */
package com.p4.p2p.onboarding.uber.contactphone.screen

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink
import com.rengwuxian.materialedittext.validation.METValidator

interface ContactPhoneView : BaseView, MessageSink {

    val phoneNumber: String

    val isPhoneValid: Boolean

    fun setHeadline(headline: String)

    fun setInfoText(infoText: String)

    fun setPhoneField(title: String, hint: String, validators: List<METValidator>)

    fun setButtonText(buttonText: String)

    fun setPhoneNumber(phoneNumber: String)

    fun showProgress()

    fun hideProgress()
}
