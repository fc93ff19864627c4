package com.p4.p2p.onboarding.resetpasswordprovideemail.inject

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink
import com.rengwuxian.materialedittext.validation.METValidator

/**
 * Implemented by the fragment. The presenter calls onSubmitSucceeded when a reset request or a held
 * result succeeds.
 */
interface ResetPasswordView : BaseView, MessageSink {
    fun showHeadline(text: String)
    fun showInfo(text: String)
    val initialEmail: String
    val email: String
    fun showSuccess(text: String)
    fun showEmailField(label: String, hint: String, initialEmail: String, validators: List<METValidator>)
    fun showLoading()
    fun hideLoading()
    fun onSubmitSucceeded()
    fun showSubmitButton(text: String)
    fun showDismissButton(text: String)
}
