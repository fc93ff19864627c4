/*
 * Drives the account screen: it caches the newest Account from the injected state holder and shows
 * it, turns user actions into navigator calls, and runs RxJava streams for consents, payment setup
 * and the resubscription payment card. Each stream has its own Subscription field, and every
 * subscribe helper unsubscribes the field's previous value before storing the new one. Results are
 * observed on the Android main thread and handed to helper subscriber objects built with this
 * presenter. onResume starts the consents, payment-card-edit and subscription-result streams, and
 * onPause2 unsubscribes and nulls every field. When the view is detached neither retained nor
 * finishing, both repositories are refreshed.
 */
package com.p4.p2p.account.data

import com.p4.p2p.account.aboutme.AccountAboutMeFragment
import com.p4.p2p.account.presenter.AccountPresenter as AccountResponseHandler
import com.p4.p2p.account.password.AccountPasswordFragment
import com.p4.p2p.account.paymentcard.AccountPaymentCardFragment
import com.p4.p2p.account.paymentcard.factory.PaymentCardRepository
import com.p4.p2p.account.paymentcardedition.mvp.AccountPaymentCardEditionFragment
import com.p4.p2p.account.simdetails.AccountSimDetailsFragment
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.account.Account
import com.p4.p2p.api.account.PaymentCard
import com.p4.p2p.api.account.ProfileStatus
import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.AccountAboutMeActions2
import com.p4.p2p.navigation2.AccountCardActions
import com.p4.p2p.navigation2.AccountActions2
import com.p4.p2p.navigation2.GenericActionHolder
import com.p4.p2p.navigation2.Destinations
import com.p4.p2p.navigation2.RegistrationRoutes
import com.p4.p2p.navigation2.SubscriptionActions
import com.p4.p2p.navigation2.AccountEmailRoute
import com.p4.p2p.onboarding.payment.PaymentFragment
import com.p4.p2p.presenter.BaseContentPresenter
import com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.SubscriptionResubscribeConfirmationFragment
import javax.inject.Inject

class AccountPresenterImpl : BaseContentPresenter<AccountView, EmailPresenter.EmailState, EmailPresenter>(), AccountPresenter {

    @Inject
    lateinit var accountRepository: AccountService

    @Inject
    lateinit var state: EmailPresenter

    @Inject
    lateinit var accountResponseHandler: AccountResponseHandler

    @Inject
    lateinit var paymentRepository: PaymentCardRepository

    /**
     * Last non-null account seen in onStateChanged; while it is null, every open* method that
     * reads it does nothing.
     */
    private var accountData: Account? = null

    private var accountSubscription: rx.Subscription? = null

    private var consentsSubscription: rx.Subscription? = null

    /**
     * Shared by the payment-card stream and the payment-card-edit stream, so only the result of
     * whichever one was subscribed last reaches the presenter.
     */
    private var paymentSubscription: rx.Subscription? = null

    private var resubscriptionSubscription: rx.Subscription? = null

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.ACCOUNT
    }

    override fun onDataEmpty() {}

    override fun onStateChanged(state: EmailPresenter.EmailState?) {
        // Only a changed state is shown. The account is cached and presented when the state and
        // its account are non-null and a view is attached, and the method returns without
        // tracking. When isChanged is false, only trackScreenEvent runs.
        if (getRepository().isChanged(state)) {
            if (state != null) {
                val account = state.account
                if (account != null) {
                    accountData = state.account
                    val handler = accountResponseHandler
                    val view = this.view
                    if (view != null) {
                        handler.present(view, state.account, state.marketingOptIn)
                    }
                }
            }
            return
        }
        trackScreenEvent()
    }

    private fun subscribeToConsents() {
        // In AccountRepositoryImpl this is the replayed stream kept from the last getConsents
        // call, so a late subscriber still gets its outcome. After clearConsents it is null and
        // nothing is subscribed.
        val observable = accountRepository.consentsObservable
        if (observable != null) {
            subscribeConsentsStream(observable)
        }
    }

    private fun subscribeToPaymentCard() {
        // A null result leaves the stream unsubscribed; every subscribeTo* helper follows the same
        // rule.
        val result = paymentRepository.fetchPrerequisites()
        if (result != null) {
            subscribePaymentCardStream(result)
        }
    }

    private fun subscribeToResubscription() {
        val result = paymentRepository.getAccountStates()
        if (result != null) {
            subscribeResubscriptionStream(result)
        }
    }

    /**
     * Unlike onAccountError, this also marks advanced settings ready before the header and error
     * calls; all of it is skipped when no view is attached.
     */
    internal fun handleAccountError(e: Throwable) {
        val view = this.view
        if (view != null) {
            view.setAdvancedSettingsReady()
            view.showHeaderButtonLoading()
            responseErrorHandler.showError(view, e)
        }
    }

    internal fun onResubscriptionError(e: Throwable) {
        onAccountError(e)
    }

    internal fun onAccountError(e: Throwable) {
        val view = this.view
        if (view != null) {
            view.showHeaderButtonLoading()
            responseErrorHandler.showError(view, e)
        }
    }

    /**
     * The payment cache is cleared in both branches. With no card, prerequisites are fetched again
     * through subscribeToPaymentCard. With a card, the header is updated and the resubscribe
     * confirmation is opened.
     */
    internal fun onPaymentCardReceived(paymentCard: PaymentCard?) {
        paymentRepository.clearCache()
        if (paymentCard == null) {
            subscribeToPaymentCard()
        } else {
            val view = this.view
            if (view != null) {
                view.showHeaderButtonLoading()
            }
            openResubscribeConfirmation(paymentCard)
        }
    }

    internal fun onAccountCleared() {
        val view = this.view
        if (view != null) {
            view.setAdvancedSettingsReady()
        }
        val view2 = this.view
        if (view2 != null) {
            view2.showHeaderButtonLoading()
        }
        // In AccountRepositoryImpl this nulls consentsObservable, so the next onResume finds no
        // consents stream to reattach to.
        accountRepository.clearConsents()
        navigator.navigate(GenericActionHolder.genericAction)
    }

    /**
     * Reloads payment data, then opens the offer-details handler with the planned first payment
     * date and the provider key, where a null key is passed as an empty string. ACCOUNT is given
     * for both destination arguments.
     */
    internal fun onPaymentReceived(paymentSetup: PaymentSetup) {
        paymentRepository.reload()
        view?.showHeaderButtonLoading()
        navigator.navigate(
                Destinations.offerDetailsHandler,
                PaymentFragment.PaymentArgs(paymentSetup.firstPaymentPlannedAt,
                        paymentSetup.paymentProviderPublicKey ?: "", Destinations.Destination.ACCOUNT,
                        Destinations.Destination.ACCOUNT))
    }

    override fun openPaymentCard() {
        navigator.navigate(AccountCardActions.accountPaymentCardAction, AccountPaymentCardFragment.Arguments(true))
    }

    /**
     * Uses ProfileUpdateSubscriber and ProfileErrorSubscriber. It shares paymentSubscription with
     * subscribePaymentCardEdit, so calling one drops the other's listener.
     */
    private fun subscribePaymentCardStream(observable: rx.Observable<PaymentSetup>) {
        paymentSubscription?.unsubscribe()
        paymentSubscription = observable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ProfileUpdateSubscriber(this), ProfileErrorSubscriber(this))
    }

    internal fun openPaymentCardEdition(setup: PaymentSetup) {
        paymentRepository.reload()
        view?.showHeaderButtonLoading()
        navigator.navigate(
                AccountCardActions.paymentCardEditionAction,
                AccountPaymentCardEditionFragment.Arguments(setup.paymentProviderPublicKey ?: "", true))
    }

    private fun subscribeToPaymentCardEdit() {
        // Uses getPrerequisites, whereas addPaymentCard and refreshPaymentCards use
        // fetchPrerequisites; all of them feed subscribePaymentCardEdit.
        val response = paymentRepository.getPrerequisites()
        if (response != null) {
            subscribePaymentCardEdit(response)
        }
    }

    private fun subscribePaymentCardEdit(response: rx.Observable<PaymentSetup>) {
        paymentSubscription?.unsubscribe()
        paymentSubscription = response.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(PaymentCardEditionSubscriber(this), ConsentErrorSubscriber(this))
    }

    override fun onLoadingStarted() {}

    override fun onLoadingFinished() {}

    override fun onNetworkError() {}

    /**
     * Same steps as refreshPaymentCards: reset the header, request prerequisites, and attach the
     * edition handlers in place of any current payment stream.
     */
    override fun addPaymentCard() {
        view?.resetHeaderButton()
        val result = paymentRepository.fetchPrerequisites()
        if (result != null) {
            subscribePaymentCardEdit(result)
        }
    }

    /**
     * The stream is a Completable, so AccountLoadAction runs on completion and receives no value.
     */
    private fun subscribeConsentsStream(observable: rx.Completable) {
        consentsSubscription?.unsubscribe()
        consentsSubscription = observable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(AccountLoadAction(this), AccountErrorSubscriber(this))
    }

    /**
     * In AccountRepositoryImpl, getConsents starts a new request on each call and replaces the
     * cached consents stream.
     */
    override fun onConsentsLoaded() {
        view?.setAdvancedSettingsLoading()
        val consents = accountRepository.getConsents()
        if (consents != null) {
            subscribeConsentsStream(consents)
        }
    }

    /**
     * Sends the same request as onConsentsLoaded; only the view call before it differs.
     */
    override fun onConsentsRefreshed() {
        view?.resetHeaderButton()
        val consents = accountRepository.getConsents()
        if (consents != null) {
            subscribeConsentsStream(consents)
        }
    }

    /**
     * Navigates only when an account is cached and it has an email object; openSubscriptionDetails
     * does exactly the same.
     */
    override fun openSubscriptionPlan() {
        accountData?.let {
            if (it.email != null) {
                navigator.navigate(AccountEmailRoute)
            }
        }
    }

    override fun openAboutMe() {
        // Needs a cached account with a user. Null first or last names are passed as empty
        // strings, and the identity number is passed as it is.
        accountData?.let {
            it.user?.let { user ->
                navigator.navigate(AccountAboutMeActions2.accountAboutMeAction, AccountAboutMeFragment.AccountAboutMeArgs(user.firstName ?: "", user.lastName ?: "", user.identityNumber))
            }
        }
    }

    override fun onViewCreated() {
        view?.setTitleText(getLocalizedString(TextKey.ACCOUNT_TITLE))
    }

    override fun openSimDetails() {
        accountData?.let {
            it.simCard?.let { simCard ->
                navigator.navigate(AccountActions2.accountMenuAction, AccountSimDetailsFragment.SimDetailsArgs(simCard))
            }
        }
    }

    override fun openSubscriptionDetails() {
        accountData?.let {
            if (it.email != null) {
                navigator.navigate(AccountEmailRoute)
            }
        }
    }

    override fun refreshPaymentCards() {
        view?.resetHeaderButton()
        val result = paymentRepository.fetchPrerequisites()
        if (result != null) {
            subscribePaymentCardEdit(result)
        }
    }

    override fun openPasswordChange() {
        // Navigation needs three non-null links: the authentication providers, the email object
        // and its email string. hasPassword is read from the providers and passed along with that
        // string.
        accountData?.let {
            it.authenticationProviders?.let { it ->
                val hasPassword = it.hasPasswordSet
                accountData?.let {
                    it.email?.let { email ->
                        email.email?.let {
                            navigator.navigate(
                                    RegistrationRoutes.loginRoute,
                                    AccountPasswordFragment.PasswordArguments(it, hasPassword))
                        }
                    }
                }
            }
        }
    }

    private fun openResubscribeConfirmation(it: PaymentCard) {
        // A card whose status maps to COMPLETE opens the confirmation with userComplete true, and
        // any other mapped status gives false. A null number or provider name becomes an empty
        // string.
        val profileStatus = ProfileStatus.fromValue(it.status ?: "")
        val userComplete = ProfileStatus.COMPLETE == profileStatus
        val arguments = SubscriptionResubscribeConfirmationFragment.Arguments(userComplete, it.number ?: "", it.providerName ?: "", true)
        navigator.navigate(
                SubscriptionActions.subscriptionResubscribeAction,
                arguments)
    }

    /**
     * Shared by subscribeToResubscription and subscribeToSubscriptionResult. Unsubscribing first
     * means only the latest stream's result reaches the presenter.
     */
    private fun subscribeResubscriptionStream(observable: rx.Observable<PaymentCard>) {
        resubscriptionSubscription?.unsubscribe()
        resubscriptionSubscription = observable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(AccountResultSubscriber(this), AccountFailureSubscriber(this))
    }

    override fun getRepository(): EmailPresenter {
        return state
    }

    override fun getOfflineSource(): rx.Completable {
        // In AccountRepositoryImpl, every call starts a new account request at once and returns a
        // Completable that replays its outcome.
        return accountRepository.getAccount()
    }

    override fun setLoading(loading: Boolean) {}

    /**
     * Resets the header and restarts the getAccountStates stream; onAccountRetry does the same.
     */
    override fun onResubscribeRetry() {
        view?.resetHeaderButton()
        subscribeToResubscription()
    }

    override fun onAccountRetry() {
        view?.resetHeaderButton()
        subscribeToResubscription()
    }

    override fun onResume() {
        // Runs in this order: consents, then payment-card edit, then subscription result. Each
        // stream is attached only if its repository source is non-null.
        subscribeToConsents()
        subscribeToPaymentCardEdit()
        subscribeToSubscriptionResult()
    }

    private fun subscribeToSubscriptionResult() {
        val result = paymentRepository.fetchAccountStates()
        if (result != null) {
            subscribeResubscriptionStream(result)
        }
    }

    override fun onPause2() {
        super<BaseContentPresenter>.onPause2()

        // Each field is nulled after unsubscribing, so the next subscribe helper's ?.unsubscribe()
        // does nothing. The base pause logic runs before any of this.
        accountSubscription?.unsubscribe()
        accountSubscription = null

        consentsSubscription?.unsubscribe()
        consentsSubscription = null

        paymentSubscription?.unsubscribe()
        paymentSubscription = null

        resubscriptionSubscription?.unsubscribe()
        resubscriptionSubscription = null
    }

    override fun detachView(retainedInstance: Boolean, finishing: Boolean) {
        super.detachView(retainedInstance, finishing)
        // In AccountRepositoryImpl, refresh drops the cached account, email and advanced-settings
        // streams and resets the account state.
        if (!retainedInstance && !finishing) {
            accountRepository.refresh()
            paymentRepository.refresh()
        }
    }

}
