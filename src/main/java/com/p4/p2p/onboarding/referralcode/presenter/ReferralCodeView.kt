package com.p4.p2p.onboarding.referralcode.presenter

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink
import com.rengwuxian.materialedittext.validation.METValidator

interface ReferralCodeView : BaseView, MessageSink {

    fun showInfo(string: String)
    fun setSkipButtonText(string: String)
    /**
     * The presenter passes the validators configured for FieldPath.ALPHANUMERIC.
     */
    fun setFieldHints(title: String, hint: String, validators: List<METValidator>)
    fun setReferralCode(referralCode: String)
    fun showSkipLoading()
    fun showLoading()
    fun showReferralCodeError(message: String)
    fun setHeadline(headline: String)
    fun setButtonText(string: String)
    fun showSuccessHeadline(string: String)
    /**
     * Called after every submit or skip error, once the error has been shown.
     */
    fun enableUi()
}
