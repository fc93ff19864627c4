/*
 * Calls the card-edit presenter makes on its screen. They cover field error setters, a form
 * validity check, loading and UI enable toggles, and builders for the card fields. Each builder
 * takes a hint, a label and error texts. For payment methods it also takes METValidator rules, and
 * for the edited card a list of supported PaymentCardType values. isFormValid() returns a Boolean
 * from the screen itself, so the validity check is answered by the view rather than computed by
 * the presenter.
 */
package com.p4.p2p.account.paymentcardedition.mvp

import com.p4.p2p.onboarding.payment.card.PaymentCardType
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import com.rengwuxian.materialedittext.validation.METValidator

interface AccountPaymentCardEditionView : TitledView, MessageSink {

    fun hideLoading()

    fun setSecurityInfo(text: String)

    fun setCardNumberError(message: String)

    fun hideKeyboard()

    fun setCvvHelp(text: String)
    fun setCvvError(message: String)

    fun showHolderNameError(text: String)

    fun setExpirationDateError(message: String)

    fun isFormValid(): Boolean

    fun showTitle(text: String)

    fun onSaveSuccess()

    fun finish()

    fun showProgress()

    fun enableUi()

    fun disableUi()
    fun showMessage3(text: String)

    fun showPaymentMethods(hint: String, label: String, validators: List<METValidator>)

    fun showCardSummary(hint: String, label: String, errorText: String, errorEmptyText: String)

    fun showOperatorInfo(hint: String, label: String, errorText: String, errorEmptyText: String)

    fun hideProgress()

    fun showEditedCard(
        hint: String, label: String,
        errorText: String, errorEmptyText: String,
        supportedPaymentOperatorInfos: List<PaymentCardType>
    )
}
