/*
 * The screen surface the delivery presenter drives: loading state, form validation, and per-field
 * text and validator setup.
 */
package com.p4.p2p.onboarding.deliveryform.delivery

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import com.rengwuxian.materialedittext.validation.METValidator

interface DeliveryFormView : TitledView, MessageSink {
    fun showLoading()
    fun hideLoading()
    /**
     * The presenter calls this before submitting; false blocks the request and the loading state.
     */
    fun isFormValid(): Boolean
    fun setSubmitButtonText(text: String)
    /**
     * Address field setters take a hint, a title and validators, while the name setters below take
     * prefilled text and a title only.
     */
    fun setCommentFields(hint: String, title: String, validators: List<METValidator>)
    fun setCityFields(hint: String, title: String, validators: List<METValidator>)
    fun setPostalCodeFields(hint: String, title: String, validators: List<METValidator>)
    fun setApartmentFields(hint: String, title: String, validators: List<METValidator>)
    fun setHouseNumberFields(hint: String, title: String, validators: List<METValidator>)
    fun setStreetFields(hint: String, title: String, validators: List<METValidator>)
    fun setPhoneFields(hint: String, title: String, validators: List<METValidator>)
    fun setInfoText(text: String)
    fun setFirstNameFields(text: String, title: String)
    fun setLastNameFields(text: String, title: String)
    fun setScreenTitle(text: String)
}
