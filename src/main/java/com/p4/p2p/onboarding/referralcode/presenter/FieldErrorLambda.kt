package com.p4.p2p.onboarding.referralcode.presenter

import com.p4.p2p.api.FormField

internal class FieldErrorLambda(
    private val view: ReferralCodeView
) : (String, String) -> Unit {

    override fun invoke(field: String, message: String) {
        // Only referral-code field errors attach to the field; any other field becomes a general
        // message.
        when (FormField.fromValue(field)) {
            FormField.REFERRAL_CODE -> view.showReferralCodeError(message)

            else -> view.showMessage(message)
        }
    }
}
