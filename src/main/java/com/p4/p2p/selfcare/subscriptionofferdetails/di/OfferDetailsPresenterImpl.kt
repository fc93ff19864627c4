/*
 * Drives the subscription offer details screen. When the view is created it pushes localized texts
 * and shows the main button only for the not-activated, cancelling and suspended states, read from
 * stored user data. On resume it subscribes to payment prerequisites and to account card data from
 * the repository. A tap re-reads the stored state and loads card data. Results are observed on the
 * main thread: a card leads to the resubscribe confirmation, a null card starts a prerequisites
 * fetch that goes to the payment screen, and errors hide loading and go to the error handler. Both
 * subscriptions are cancelled on pause, and the repository is refreshed on any detach that is not
 * a configuration change.
 */
package com.p4.p2p.selfcare.subscriptionofferdetails.di

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.account.PaymentCard
import com.p4.p2p.api.account.ProfileStatus
import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.api.selfcare.subscription.SubscriptionState
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.Destinations
import com.p4.p2p.navigation2.SubscriptionActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.onboarding.payment.PaymentFragment
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.SubscriptionResubscribeConfirmationFragment
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class OfferDetailsPresenterImpl : BasePresenter<OfferDetailsView>(), OfferDetailsPresenter {

    @Inject lateinit var repository: OfferDetailsRepository
    @Inject lateinit var responseErrorHandler: ErrorHandler
    @Inject lateinit var onboardingPersistence: UserDataPrefs

    /**
     * Each field keeps the newest subscription of its kind so that onPause2 can cancel it and
     * clear the field.
     */
    private var paymentSubscription: Subscription? = null
    private var resubscribeSubscription: Subscription? = null

    private fun loadPayment() {
        view?.showLoading()
        // let skips subscribing when the repository returns null.
        repository.fetchPrerequisites()?.let(this::subscribePayment)
    }

    private fun loadResubscribe() {
        repository.getAccountStates()?.let(this::subscribeResubscribe)
    }

    /**
     * Converts the raw stored value on every call, so checkActivation and onViewCreated both see
     * the current stored state.
     */
    private fun getActivationStatus(): SubscriptionState {
        return SubscriptionState.fromValue(onboardingPersistence.subscriptionState)
    }

    private fun loadCancel() {
        repository.fetchAccountStates()?.let(this::subscribeResubscribe)
    }

    private fun loadOnboarding() {
        repository.getPrerequisites()?.let(this::subscribePayment)
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.SUBSCRIPTION_OFFER_DETAILS

    override fun onPause2() {
        super.onPause2()
        paymentSubscription?.unsubscribe()
        paymentSubscription = null
        resubscribeSubscription?.unsubscribe()
        resubscribeSubscription = null
    }

    /**
     * Only NOT_ACTIVATED, CANCELLING and SUSPENDED start a load, the same three states for which
     * onViewCreated shows the button; any other state does nothing.
     */
    override fun checkActivation() {
        view?.let {
            when (getActivationStatus()) {
                SubscriptionState.NOT_ACTIVATED -> {
                    it.showLoading()
                    loadResubscribe()
                }
                SubscriptionState.CANCELLING -> {
                    it.showLoading()
                    loadResubscribe()
                }
                SubscriptionState.SUSPENDED -> {
                    it.showLoading()
                    loadResubscribe()
                }
                else -> Unit
            }
        }
    }

    /**
     * Both loads start on every resume, and onPause2 cancels the subscriptions they create.
     */
    override fun onResume() {
        super.onResume()
        loadOnboarding()
        loadCancel()
    }

    /**
     * The title, texts and button are set only while a view is attached; the button shows in the
     * states checkActivation acts on.
     */
    override fun onViewCreated() {
        view?.let {
            it.setTitle(getLocalizedString(TextKey.SUBSCRIPTION_OFFER_DETAILS_TITLE))
            it.setHeadline(getLocalizedString(TextKey.SUBSCRIPTION_OFFER_DETAILS_HEADLINE))
            it.setInfo(getLocalizedString(TextKey.SUBSCRIPTION_OFFER_DETAILS_INFO))
            it.setupMainButton(getLocalizedString(TextKey.SUBSCRIPTION_OFFER_DETAILS_BUTTON_MAIN), getActivationStatus() in
                    setOf(SubscriptionState.NOT_ACTIVATED, SubscriptionState.CANCELLING, SubscriptionState.SUSPENDED))
        }
    }

    override fun detachView(isConfigChange: Boolean, isFinishing: Boolean) {
        super.detachView(isConfigChange, isFinishing)
        // repository.refresh runs only when the detach is not caused by a configuration change.
        if (!isConfigChange) {
            repository.refresh()
        }
    }

    private fun subscribePayment(singleFetch: Observable<PaymentSetup>) {
        // Observing on the Android main thread lets the callbacks call view methods.
        paymentSubscription = singleFetch
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::navigateToPayment, this::showError)
    }

    private fun subscribeResubscribe(singleFetch: Observable<PaymentCard>) {
        resubscribeSubscription = singleFetch
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResubscribe, this::handleError)
    }

    private fun handleError(throwable: Throwable) {
        showError(throwable)
    }

    private fun showError(throwable: Throwable) {
        // With no view attached, the error is not shown.
        view?.let {
            it.hideLoading()
            responseErrorHandler.showError(it, throwable)
        }
    }

    private fun navigateToPayment(paymentSetup: PaymentSetup) {
        view?.hideLoading()
        // Passes the first planned payment time and the provider public key, then the
        // SUBSCRIPTION_OFFER_DETAILS and SUBSCRIPTION destinations, in that order.
        navigator.navigate(Destinations.noLocationHandler, PaymentFragment.PaymentArgs(
                paymentSetup.firstPaymentPlannedAt, paymentSetup.paymentProviderPublicKey,
                Destinations.Destination.SUBSCRIPTION_OFFER_DETAILS, Destinations.Destination.SUBSCRIPTION))
    }

    private fun handleResubscribe(paymentCard: PaymentCard?) {
        view?.hideLoading()
        // The cache is cleared for both outcomes, before the branch.
        repository.clearCache()
        // Without a stored card the payment flow is started instead
        if (paymentCard == null)
            loadPayment()
        else {
            navigateToResubscribe(paymentCard)
        }
    }

    private fun navigateToResubscribe(paymentCard: PaymentCard) {
        // completed is true only when the card status maps to ProfileStatus.COMPLETE; the last two
        // arguments are always false and true.
        val status = ProfileStatus.fromValue(paymentCard.status)
        val completed = status == ProfileStatus.COMPLETE
        val arguments = SubscriptionResubscribeConfirmationFragment.Arguments(
                completed, paymentCard.number,
                paymentCard.providerName, false, true)
        navigator.navigate(SubscriptionActions.subscriptionResubscribeAction, arguments)
    }
}
