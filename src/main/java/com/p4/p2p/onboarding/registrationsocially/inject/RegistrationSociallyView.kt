/*
 * The passive registration screen that the presenter drives. It shows the stored values, field
 * configuration, errors, loading and content states, and reports whether its inputs are valid.
 */
package com.p4.p2p.onboarding.registrationsocially.inject

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import com.rengwuxian.materialedittext.validation.METValidator

interface RegistrationSociallyView : MessageSink, TitledView {

    /**
     * Paired with enableUi, which the presenter calls once a registration reply arrives.
     */
    fun disableUi()

    fun enableUi()

    /**
     * Checked by submit before any request is made, using the validators passed to the show*Field
     * methods.
     */
    fun isValid(): Boolean

    fun showButtonText(text: String)

    fun showConsentInfo(info: String)

    fun showContent()

    fun showEmail(email: String)

    /**
     * Server-side errors from registration are routed to this method and the other field error
     * methods by the presenter's error mapper.
     */
    fun showEmailError(error: String)

    fun showEmailField(
        emailHint: String, emailTitle: String,
        validationList: List<METValidator>
    )

    fun showFirstName(name: String)

    fun showFirstNameError(error: String)

    fun showFirstNameField(
        firstNameHint: String, firstNameTitle: String,
        validationList: List<METValidator>
    )

    fun showInfo(info: String)

    fun showLastName(lastName: String)

    fun showLastNameError(error: String)

    fun showLastNameField(
        lastNameHint: String, lastNameTitle: String,
        validationList: List<METValidator>
    )

    fun showLoading()

    fun showMainButton(title: String)

    fun showPhoneError(errorMessage: String)

    /**
     * The presenter passes optional validators here, unlike the other fields.
     */
    fun showPhoneField(
        phoneNumberHint: String, phoneNumberTitle: String,
        validationList: List<METValidator>
    )

    fun showTitle(title: String)

}
