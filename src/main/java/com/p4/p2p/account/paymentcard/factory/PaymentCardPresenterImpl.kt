/*
 * Drives the payment card screen. When the view is created it subscribes to the account state
 * stream and fills the card rows from the account's payment card. On resume it subscribes to the
 * repository's prerequisites, and refresh fetches them again; each setup that arrives hides
 * loading and navigates to the card edition screen. The prerequisites subscription lasts from
 * resume until pause, and the account subscription lasts until detachView. Only one prerequisites
 * subscription is held at a time, because each new subscription cancels the previous one.
 */
package com.p4.p2p.account.paymentcard.factory

import com.p4.p2p.account.data.EmailPresenter
import com.p4.p2p.account.paymentcardedition.mvp.AccountPaymentCardEditionFragment
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.account.Account
import com.p4.p2p.api.account.PaymentCard
import com.p4.p2p.api.account.ProfileStatus
import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.AccountCardActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.MaskFormatter
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class PaymentCardPresenterImpl : BasePresenter<PaymentCardView>(), PaymentCardPresenter {

    lateinit var repository: PaymentCardRepository

    lateinit var accountState : EmailPresenter

    lateinit var responseErrorHandler : ErrorHandler

    private var prerequisitesSubscription: Subscription? = null

    private var accountSubscription: Subscription? = null

    override fun getScreenEvent() = AnalyticsTracker.Screen.ACCOUNT_PAYMENT_CARD

    private fun loadPrerequisites(){
        // If the repository returns null, nothing is subscribed and the screen stays as it is.
        subscribePrerequisites(repository.getPrerequisites() ?: return)
    }

    override fun onResume() {
        super.onResume()

        loadPrerequisites()
    }

    override fun onPause() {
        super.onPause()

        // Stops setup results from reaching the view or triggering navigation while the screen is
        // paused.
        prerequisitesSubscription?.unsubscribe()
        prerequisitesSubscription = null
    }

    override fun onViewCreated() {
            // Drops null states and keeps only EmailState values, then keeps only real Account
            // instances from them; an account without a payment card leaves the rows unchanged.
            accountSubscription = accountState.primaryObservable.filter {
                it != null
            }.ofType(EmailPresenter.EmailState::class.java).map {
                it.account
            }.ofType(Account::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val paymentCard = it.paymentCard
                    if (paymentCard != null) {
                        showAccountState(paymentCard)
                    }
                })
    }

    override fun onChatReady() {super<PaymentCardPresenter>.onChatReady()}

    override fun onRetry() {super<PaymentCardPresenter>.onRetry()}

    override fun refresh() {

        view?.showLoading()

        // Unlike onResume, this asks the repository for a fresh fetch; a null result subscribes
        // nothing.
        repository.fetchPrerequisites()?.let(::subscribePrerequisites)
    }

    override fun detachView(isChangingConfig: Boolean, isFinishing: Boolean) {
        super.detachView(isChangingConfig, isFinishing)
        accountSubscription?.unsubscribe()
        accountSubscription = null
        // The cached repository data survives a configuration change such as rotation and is reset
        // only on a real detach.
        if(!isChangingConfig){
            repository.refresh()
        }
    }

    private fun subscribePrerequisites(prerequisites: Observable<PaymentSetup>) {
        // Cancels any earlier prerequisites subscription so two results can't both trigger
        // navigation.
        prerequisitesSubscription?.unsubscribe()
        prerequisitesSubscription = prerequisites
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ navigateToEdition(it) }, {showError(it)})
    }

    private fun navigateToEdition(paymentSetup: PaymentSetup) {

        view?.let{ v ->
            v.hideLoading()
            // A missing public key is passed on as an empty string, and the editable flag comes
            // from the view at the time of navigation.
            val arguments = AccountPaymentCardEditionFragment.Arguments(paymentSetup.paymentProviderPublicKey ?: "", v.isEditable())
            navigator.navigate(AccountCardActions.paymentCardEditionAction, arguments)
        }
    }

    private fun showAccountState(paymentCard : PaymentCard) {
        view?.let { v ->
            val owner: String
            val cardNumber: String
            val validityDate: String

            // A null status is mapped from an empty string. Only COMPLETE shows the real owner,
            // masked number and expiry; any other status shows the localized in-progress
            // placeholders in all three rows.
            if (ProfileStatus.fromValue(paymentCard.status ?: "") == ProfileStatus.COMPLETE) {
                owner = paymentCard.owner ?: ""
                cardNumber = MaskFormatter.maskCardNumber(paymentCard.number ?: "")
                validityDate = MaskFormatter.formatFraction(paymentCard.validUntilMonth, paymentCard.validUntilYear)
            } else {
                owner = getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_ROW_TITLE_OWNER_IN_PROGRESS)
                cardNumber = getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_ROW_TITLE_CARD_NUMBER_IN_PROGRESS)
                validityDate = getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_ROW_TITLE_VALIDITY_DATE_IN_PROGRESS)
            }

            v.setCardTitle(getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_TITLE))
            v.setOwnerRow(getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_ROW_TITLE_OWNER), owner)
            v.setCardNumberRow(getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_ROW_TITLE_CARD_NUMBER), cardNumber)
            v.setValidityDateRow(getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_ROW_TITLE_VALIDITY_DATE), validityDate)
            v.setEditButtonText(getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_BUTTON_EDIT_CARD))
        }
    }

    /**
     * Hides loading before handing the error to the shared handler, which displays it on this
     * view.
     */
    private fun showError(e : Throwable){
        view?.let {
            it.hideLoading()
            responseErrorHandler.showError(it, e)
        }
    }
}
