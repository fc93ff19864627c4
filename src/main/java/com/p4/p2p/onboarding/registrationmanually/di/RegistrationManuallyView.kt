/*
 * Declares what the manual registration presenter needs from its screen. The screen sets up five
 * input fields with a hint, title and validators, and shows either a per-field or a general error.
 * It also sets the screen texts, locks and unlocks input while a request runs, and reads back the
 * entered values.
 */
package com.p4.p2p.onboarding.registrationmanually.di

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import com.p4.p2p.presenter.UrlView
import com.rengwuxian.materialedittext.validation.METValidator

interface RegistrationManuallyView : TitledView, UrlView, MessageSink {
    fun showFirstNameField(hint: String, title: String, validators: List<METValidator>)

    fun showFirstNameError(message: String)

    fun showLastNameField(hint: String, title: String, validators: List<METValidator>)

    fun showLastNameError(message: String)

    fun showEmailField(hint: String, title: String, validators: List<METValidator>)

    fun showEmailError(message: String)

    fun showPhoneField(hint: String, title: String, validators: List<METValidator>)

    fun showPhoneError(message: String)

    fun showPasswordField(hint: String, title: String, validators: List<METValidator>)

    fun showPasswordError(message: String)

    fun setButtonText(text: String)

    fun setMainButtonText(text: String)

    fun setConsentInfo(info: String)

    fun setRodoInfo(info: String)

    fun setTitle26(title: String)

    fun clearErrors()

    fun enableUi()

    fun disableUi()

    /**
     * Checked by register() before any request; false means nothing is sent.
     */
    fun isFormValid(): Boolean

    fun clearFocus()

    fun getEmail(): String

    fun getPhone(): String

    fun getName(): String

    fun getSurname(): String

    fun getPassword(): String

}
