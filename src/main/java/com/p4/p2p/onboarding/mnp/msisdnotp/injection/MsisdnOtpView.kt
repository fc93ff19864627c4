/*
 * Lists what the OTP screen must offer its presenter: the entered code and whether it is valid,
 * setters for every localized text, and calls that show the loading, success, resend prompt and
 * port-type error states. It extends MessageSink, whose showMessage the presenter uses for errors
 * that do not belong to the OTP field.
 */
package com.p4.p2p.onboarding.mnp.msisdnotp.injection

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink
import com.rengwuxian.materialedittext.validation.METValidator

interface MsisdnOtpView : BaseView, MessageSink {

    val otpCode: String

    fun setInfoText(text: String)

    fun setOtpField(
            title: String,
            hint: String,
            validators: List<METValidator>
    )

    fun isOtpValid(): Boolean

    fun setMainButtonText(text: String)

    fun setSecondaryButtonText(text: String)

    fun setSuccessHeadline(text: String)

    fun setSuccessRetryHeadline(text: String)

    fun setHeadline(text: String)

    fun showOtpError(message: String)

    fun showVerifying()

    fun hideLoading()

    fun showResendLoading()

    fun showResendSuccess()

    fun showResendPrompt()

    fun showVerificationSuccess()

    fun showPortTypeError()

    fun setPortTypeErrorHeadline(text: String)
    fun setPortTypeErrorButton(text: String)
    fun setPortTypeErrorInfo(text: String)
}
