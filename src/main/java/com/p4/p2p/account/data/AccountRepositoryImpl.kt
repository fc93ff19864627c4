/*
 * Wraps the self-care Retrofit calls for the account, email editing and confirmation, consents,
 * archiving and card payment. Nearly every call follows one pattern. The request runs on the io
 * scheduler, doOnNext (where present) hands each response to a helper built with this repository,
 * and failures go through HttpErrorMapper. It is then replayed with replay(1) and connected at
 * once, so the request starts immediately and keeps its last result for late subscribers. The
 * connection and a Completable or Observable view of it are kept in paired fields, with the public
 * side read-only, so presenters can attach later. The clear* methods, refresh and
 * resetAdvancedSettings release those pairs and reset the state holders.
 */
package com.p4.p2p.account.data

import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsState
import com.p4.p2p.api.account.Account
import com.p4.p2p.api.consents.ConsentsRequest
import com.p4.p2p.api.email.EmailRequest
import com.p4.p2p.api.onboarding.payment.CardPayload
import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.utils.HttpErrorMapper
import javax.inject.Inject

class AccountRepositoryImpl : AccountService {

    @Inject
    lateinit var selfcareRetrofitService: SelfCareRetrofitService

    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    lateinit var accountState: EmailPresenter

    @Inject
    lateinit var advancedSettingsState: AdvancedSettingsState

    /**
     * Holds the connection made by getAccount; it is released by clearGetAccount during refresh.
     */
    private var getAccountSubscription: rx.Subscription? = null

    /**
     * Each public observable is paired with a private Subscription. The subscription keeps the
     * request running, the observable lets callers attach, and the matching clear* method resets
     * both.
     */
    override var confirmEmailObservable: rx.Completable? = null
        private set
    private var confirmEmailSubscription: rx.Subscription? = null

    override var editEmailObservable: rx.Completable? = null
        private set
    private var editEmailSubscription: rx.Subscription? = null

    override var archiveAccountObservable: rx.Completable? = null
        private set
    private var archiveAccountSubscription: rx.Subscription? = null

    override var consentsObservable: rx.Completable? = null
        private set
    private var consentsSubscription: rx.Subscription? = null

    private var updateConsentsObservable: rx.Completable? = null
    private var updateConsentsSubscription: rx.Subscription? = null

    override var paymentObservable: rx.Observable<Account>? = null
        private set
    private var paymentSubscription: rx.Subscription? = null

    /**
     * Every call starts a new request through connect(). replay(1) keeps the last response, so the
     * returned Completable still reports success or failure to a subscriber that arrives after the
     * response.
     */
    override fun getAccount(): rx.Completable {
        val newEvent = selfcareRetrofitService.getAccount()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnNext(AccountEventPoster(this))
                .onErrorResumeNext(ResponseErrorMapper(this))
                .replay(1)
        getAccountSubscription = newEvent.connect()
        return newEvent.toCompletable()
    }

    private fun clearGetAccount() {
        getAccountSubscription?.unsubscribe()
        getAccountSubscription = null
    }

    override fun editEmail(email: String): rx.Completable? {
        val response = selfcareRetrofitService.editEmail(EmailRequest(email))
                .doOnNext(EditEmailSuccessAction(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .onErrorResumeNext(EditEmailErrorMapper(this))
                .replay(1)
        editEmailSubscription = response.connect()
        editEmailObservable = response.toCompletable()
        return editEmailObservable
    }

    override fun clearEditEmail() {
        editEmailSubscription?.unsubscribe()
        editEmailSubscription = null
        editEmailObservable = null
        accountState.resetSecondary()
    }

    /**
     * Returns the stream from the last updateConsents call, or null before any update and after
     * refreshAccount.
     */
    override fun fetchConsents(): rx.Completable? {
        return updateConsentsObservable
    }

    override fun updateConsents(marketingInfo: Boolean?,
                                invoiceViaEmail: Boolean?,
                                personalDataProcessing: Boolean?): rx.Completable? {
        // The previous update is unsubscribed first, so only the newest consents update stays
        // connected.
        updateConsentsSubscription?.unsubscribe()

        val response = selfcareRetrofitService
                .updateSelfcareConsents(ConsentsRequest(marketingInfo, invoiceViaEmail, personalDataProcessing))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnNext(ConsentResponseSaver(this))
                .onErrorResumeNext(EmailErrorMapper(this))
                .replay(1)
        updateConsentsSubscription = response.connect()
        updateConsentsObservable = response.toCompletable()
        return updateConsentsObservable
    }

    /**
     * Clears only the consents-update pair; the account, email and consents-load streams are left
     * untouched.
     */
    override fun refreshAccount() {
        updateConsentsSubscription?.unsubscribe()
        updateConsentsSubscription = null
        updateConsentsObservable = null
    }

    /**
     * Overwrites consentsSubscription and consentsObservable with a newly connected request on
     * every call.
     */
    override fun getConsents(): rx.Completable? {
        val consentResponse = selfcareRetrofitService.getConsents()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnNext(ResponseSaver(this))
                .onErrorResumeNext(ConsentErrorMapper(this))
                .replay(1)
        consentsSubscription = consentResponse.connect()
        consentsObservable = consentResponse.toCompletable()
        return consentsObservable
    }

    override fun clearConsents() {
        consentsSubscription?.unsubscribe()
        consentsSubscription = null
        consentsObservable = null
    }

    override fun archiveAccount(): rx.Completable? {
        val response = selfcareRetrofitService.archiveAccount()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .onErrorResumeNext(ArchiveAccountErrorMapper(this))
                .replay(1)
        archiveAccountSubscription = response.connect()
        archiveAccountObservable = response.toCompletable()
        return archiveAccountObservable
    }

    override fun clearArchiveAccount() {
        archiveAccountSubscription?.unsubscribe()
        archiveAccountSubscription = null
        archiveAccountObservable = null
    }

    override fun confirmEmail(): rx.Completable? {
        val response = selfcareRetrofitService.confirmEmail()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .onErrorResumeNext(ConfirmEmailErrorMapper(this))
                .replay(1)
        confirmEmailSubscription = response.connect()
        confirmEmailObservable = response.toCompletable()
        return confirmEmailObservable
    }

    override fun clearConfirmEmail() {
        confirmEmailSubscription?.unsubscribe()
        confirmEmailSubscription = null
        confirmEmailObservable = null
    }

    /**
     * Clears the account, confirm-email and edit-email streams first, then the consents streams
     * and advanced-settings state, and resets the primary account state last.
     */
    override fun refresh() {
        clearGetAccount()
        clearConfirmEmail()
        clearEditEmail()
        resetAdvancedSettings()
        accountState.resetPrimary()
    }

    /**
     * After the card payment, flatMap runs AccountRefreshFetcher, so the stream emits an Account.
     * The replayed stream is stored in paymentObservable.
     */
    override fun submitPaymentCard(encodedCardData: String): rx.Observable<Account>? {
        val finalRequest = selfcareRetrofitService.payment(CardPayload(encodedCardData))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(AccountRefreshFetcher(this))
                .doOnNext(AccountEventPosterAlt(this))
                .onErrorResumeNext(AccountErrorHandler(this))
                .replay(1)
        paymentObservable = finalRequest
        // only a connectable stream is connected here
        paymentSubscription = (paymentObservable as? rx.observables.ConnectableObservable<*>)?.connect()
        return paymentObservable
    }

    override fun clearPaymentCard() {
        paymentSubscription?.unsubscribe()
        paymentSubscription = null
        paymentObservable = null
    }

    /**
     * Drops both consents streams, load and update, before resetting the advanced-settings state.
     */
    override fun resetAdvancedSettings() {
        clearConsents()
        refreshAccount()
        advancedSettingsState.resetPrimary()
    }

    companion object
}
