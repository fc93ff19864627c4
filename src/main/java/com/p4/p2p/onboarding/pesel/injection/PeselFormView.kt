/*
 * Screen contract the presenter drives: it fills texts and input validators, switches between
 * input, loading and number-porting layouts, shows field errors, and reports whether the input
 * passes its validators.
 */
package com.p4.p2p.onboarding.pesel.injection

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import com.rengwuxian.materialedittext.validation.METValidator

interface PeselFormView : TitledView, MessageSink {
    fun setInputField(hint: String, title: String, rules: List<METValidator>)

    fun setInfo(info: String)

    fun setMainButtonText(text: String)

    fun setSecondaryButtonText(text: String)

    fun setScreenTitle(title: String)

    fun showFieldError(errorMessage: String)

    fun showInputLayout()

    fun showLoading()

    fun showMnpInfo()

    fun showMnpNotice()

    fun showNewUserNotice()

    /**
     * The presenter checks this before any submission, and only a true result leads to loading and
     * a request.
     */
    fun isInputValid(): Boolean
}
