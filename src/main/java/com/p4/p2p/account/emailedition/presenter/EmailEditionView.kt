/*
 * Contract the presenter drives: setting up the form with title, info, field and button texts;
 * reading the typed address and whether it is editable; and showing submitting, success, no-change
 * and field-error states.
 */
package com.p4.p2p.account.emailedition.presenter

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import com.rengwuxian.materialedittext.validation.METValidator

interface EmailEditionView : TitledView, MessageSink {
    fun showEmailField(title: String, hint: String, value: String, validators: List<METValidator>)

    fun showSuccess()

    fun showNoChange()

    fun getEmail(): String

    fun isEditable(): Boolean

    fun setTitleText(text: String)

    fun setInfo(text: String)

    fun setSubmitButtonText(text: String)

    fun showSubmitting()

    fun showEmailError(message: String)
}
