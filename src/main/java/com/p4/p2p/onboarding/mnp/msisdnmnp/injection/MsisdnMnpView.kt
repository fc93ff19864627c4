/*
 * Contract the presenter uses to fill the number-entry screen with localized texts and validators
 * and to read back the typed number.
 */
package com.p4.p2p.onboarding.mnp.msisdnmnp.injection

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import com.rengwuxian.materialedittext.validation.METValidator

interface MsisdnMnpView : TitledView, MessageSink {
    fun clearInput()
    fun setInfo(info: String)
    /**
     * The validators come from the PHONE_NUMBER field configuration.
     */
    fun setInputField(inputTitle: String, inputHint: String, validators: List<METValidator>)
    fun setMainButton(button: String)
    fun setTextButton(button: String)
    fun setTitle16(title: String)
    /**
     * The presenter reads this only after isNumberValid returns true.
     */
    fun getPhoneNumber(): String
    /**
     * submitMsisdn clears errors and sends the OTP only when this returns true.
     */
    fun isNumberValid(): Boolean
    fun clearErrors()
    fun hideLoading()
}
