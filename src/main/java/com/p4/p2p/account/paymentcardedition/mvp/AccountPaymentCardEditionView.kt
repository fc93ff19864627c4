package com.p4.p2p.account.paymentcardedition.mvp

import com.p4.p2p.onboarding.payment.card.PaymentCardType
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import com.rengwuxian.materialedittext.validation.METValidator

interface AccountPaymentCardEditionView : TitledView, MessageSink {

    fun hideLoading()

    fun setCvv(edtCvvCodeText: String?)

    fun setCardNumber(cardNumber: String?)

    fun hideKeyboard()

    fun setExpiry(expiry: String?)
    fun setHolderName(holderName: String?)

    fun showHolderNameError(holderNameErrorInfo: String?)

    fun showCardNumberError(cardNumberErrorInfo: String?)

    fun showExpiryError(cvvExpiryErrorInfo: String?)

    /**
     * Whole-form check; the show*Error methods report the individual field problems.
     */
    fun isFormValid(): Boolean

    fun showTitle(message: String?)

    fun onSaveSuccess()

    fun finish()

    fun showProgress()

    fun enableUi()

    fun disableUi()
    fun showMessage3(cardUpdateSuccess: String?)

    /**
     * The validator list is passed through unchanged for the card entry form.
     */
    fun showPaymentMethods(newPaymentBody: String?, supportedCardInfo: String?, validators: List<METValidator>)

    /**
     * The summary takes only the last four digits, never the full card number.
     */
    fun showCardSummary(lastFourDigits: String?, holder: String?, expirationDate: String?, cvv: String?)

    fun showOperatorInfo(
        headline: String?,
        operatorName: String?,
        operatorInfo: String?,
        supportInfo: String?
    )

    fun hideProgress()

    /**
     * Entries in operatorInfo may be null.
     */
    fun showEditedCard(
        cardNumber: String?, cardHolder: String?,
        expiration: String?, cvv: String?,
        operatorInfo: List<PaymentCardType?>
    )
}
