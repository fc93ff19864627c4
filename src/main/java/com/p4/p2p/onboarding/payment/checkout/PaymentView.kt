/*
 * The screen contract the presenter drives. Its read-only values (next billing date, primary and
 * secondary destinations, mode step) are what the presenter reads to choose texts and navigation
 * targets. Its setters receive the texts and form field setup filled in by onViewCreated, while
 * the enable, disable, progress and per-field error calls are used around a card submission.
 */
package com.p4.p2p.onboarding.payment.checkout

import com.p4.p2p.navigation2.Destinations
import com.p4.p2p.onboarding.payment.PaymentFragment
import com.p4.p2p.onboarding.payment.card.PaymentCardType
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import com.p4.p2p.presenter.UrlView
import com.rengwuxian.materialedittext.validation.METValidator

interface PaymentView : TitledView, UrlView, MessageSink {

    /**
     * Timestamp that the presenter formats into the total text.
     */
    val nextBillingDate: Long
    /**
     * When its handler is set, a successful payment navigates there instead of to the account
     * handler.
     */
    val primaryAction: Destinations.Destination?
    val secondaryAction: Destinations.Destination?
    val step: PaymentFragment.PaymentMode?

    fun setTitle21(title: String)

    fun setInfo(info: String)

    fun setTotal(total: String)

    fun setButton(title: String, subtitle: String)

    fun setAgreement(text: String)

    fun setCvvButton(text: String)

    fun enableUi()

    fun disableUi()

    fun showProgress()

    fun hideProgress()

    fun showCardNumberError(message: String)

    fun showExpirationError(message: String)

    fun showCvcError(message: String)

    fun setCardholderField(hint: String, fieldLabel: String, validators: List<METValidator>)

    /**
     * The presenter passes the number hint as validNumber, the number validation error as number,
     * and the empty-field error as validCardNumber.
     */
    fun showCardForm(validNumber: String, fieldLabel: String, number: String, validCardNumber: String,
                     paymentCardType: List<PaymentCardType>)

    /**
     * The presenter passes the field's validation error text as pattern and the empty-field text
     * as error; setCodeField receives its strings the same way.
     */
    fun setExpirationField(hint: String, fieldLabel: String, pattern: String, error: String)

    fun setCodeField(hint: String, fieldLabel: String, pattern: String, error: String)
}
