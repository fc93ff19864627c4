package com.p4.p2p.account.data

import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsState
import com.p4.p2p.api.account.Account
import com.p4.p2p.api.consents.ConsentsRequest
import com.p4.p2p.api.email.EmailRequest
import com.p4.p2p.api.onboarding.payment.CardPayload
import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.utils.HttpErrorMapper
import javax.inject.Inject

/**
 * Each request keeps two things: the stream returned to callers and the handle from o(). The
 * matching clear* method releases the handle and forgets the stream.
 */
class AccountRepositoryImpl : AccountService {

    @Inject
    lateinit var selfcareRetrofitService: SelfCareRetrofitService

    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    lateinit var accountState: AccountState

    @Inject
    lateinit var advancedSettingsState: AdvancedSettingsState

    private var getAccountSubscription: l.G? = null

    override var confirmEmailObservable: l.u? = null
        private set
    private var confirmEmailSubscription: l.G? = null

    override var editEmailObservable: l.u? = null
        private set
    private var editEmailSubscription: l.G? = null

    override var archiveAccountObservable: l.u? = null
        private set
    private var archiveAccountSubscription: l.G? = null

    override var consentsObservable: l.u? = null
        private set
    private var consentsSubscription: l.G? = null

    private var updateConsentsObservable: l.u? = null
    private var updateConsentsSubscription: l.G? = null

    override var paymentObservable: l.z<Account>? = null
        private set
    private var paymentSubscription: l.G? = null

    /**
     * The account stream is not stored in a field. Every call builds a new request and overwrites
     * getAccountSubscription.
     */
    override fun getAccount(): l.u {
        val newEvent = selfcareRetrofitService.getAccount()
                .b(l.g.a_2.b())
                .a(AccountFetchLogger(this))
                .h(AccountFetchErrorMapper(this))
                .a(1)
        getAccountSubscription = newEvent.o()
        return newEvent.l()
    }

    private fun clearGetAccount() {
        getAccountSubscription?.unsubscribe()
        getAccountSubscription = null
    }

    /**
     * On success, EditEmailSuccessAction writes the returned email into accountState with the flag
     * false.
     */
    override fun editEmail(email: String): l.u? {
        val response = selfcareRetrofitService.editEmail(EmailRequest(email))
                .a(EditEmailSuccessAction(this))
                .b(l.g.a_2.b())
                .h(EditEmailErrorMapper(this))
                .a(1)
        editEmailSubscription = response.o()
        editEmailObservable = response.l()
        return editEmailObservable
    }

    /**
     * Besides dropping the request, this resets the secondary part of accountState.
     */
    override fun clearEditEmail() {
        editEmailSubscription?.unsubscribe()
        editEmailSubscription = null
        editEmailObservable = null
        accountState.resetSecondary()
    }

    /**
     * Returns the stream from the last updateConsents call. It is null before any update and after
     * refreshAccount.
     */
    override fun fetchConsents(): l.u? {
        return updateConsentsObservable
    }

    override fun updateConsents(marketingInfo: Boolean?,
                                invoiceViaEmail: Boolean?,
                                personalDataProcessing: Boolean?): l.u? {
        // The previous update's handle is released before a new request starts, so only the latest
        // update stays held.
        updateConsentsSubscription?.unsubscribe()

        val response = selfcareRetrofitService
                .updateSelfcareConsents(ConsentsRequest(marketingInfo, invoiceViaEmail, personalDataProcessing))
                .b(l.g.a_2.b())
                .a(ConsentResponseSaver(this))
                .h(EmailErrorMapper(this))
                .a(1)
        updateConsentsSubscription = response.o()
        updateConsentsObservable = response.l()
        return updateConsentsObservable
    }

    /**
     * Clears only the consents-update request and its stream. Account data is not touched here.
     */
    override fun refreshAccount() {
        updateConsentsSubscription?.unsubscribe()
        updateConsentsSubscription = null
        updateConsentsObservable = null
    }

    override fun getConsents(): l.u? {
        val consentResponse = selfcareRetrofitService.getConsents()
                .b(l.g.a_2.b())
                .a(ConsentsFetchSaver(this))
                .h(ConsentErrorMapper(this))
                .a(1)
        consentsSubscription = consentResponse.o()
        consentsObservable = consentResponse.l()
        return consentsObservable
    }

    override fun clearConsents() {
        consentsSubscription?.unsubscribe()
        consentsSubscription = null
        consentsObservable = null
    }

    override fun archiveAccount(): l.u? {
        val response = selfcareRetrofitService.archiveAccount()
                .b(l.g.a_2.b())
                .h(ArchiveAccountErrorMapper(this))
                .a(1)
        archiveAccountSubscription = response.o()
        archiveAccountObservable = response.l()
        return archiveAccountObservable
    }

    override fun clearArchiveAccount() {
        archiveAccountSubscription?.unsubscribe()
        archiveAccountSubscription = null
        archiveAccountObservable = null
    }

    override fun confirmEmail(): l.u? {
        val response = selfcareRetrofitService.confirmEmail()
                .b(l.g.a_2.b())
                .h(ConfirmEmailErrorMapper(this))
                .a(1)
        confirmEmailSubscription = response.o()
        confirmEmailObservable = response.l()
        return confirmEmailObservable
    }

    override fun clearConfirmEmail() {
        confirmEmailSubscription?.unsubscribe()
        confirmEmailSubscription = null
        confirmEmailObservable = null
    }

    /**
     * Drops account, confirm-email and edit-email requests, resets advanced settings, then resets
     * the primary account state.
     */
    override fun refresh() {
        clearGetAccount()
        clearConfirmEmail()
        clearEditEmail()
        resetAdvancedSettings()
        accountState.resetPrimary()
    }

    override fun submitPaymentCard(encodedCardData: String): l.z<Account>? {
        val finalRequest = selfcareRetrofitService.payment(CardPayload(encodedCardData))
                .b(l.g.a_2.b())
                .d(RefreshMapper(this))
                .a(AccountAction(this))
                .h(AccountErrorHandler(this))
                .a(1)
        // The stream is stored even when no handle is kept. clearPaymentCard drops both.
        paymentObservable = finalRequest
        // only a connectable stream is connected here
        paymentSubscription = (paymentObservable as? l.d.d_2<*>)?.o()
        return paymentObservable
    }

    override fun clearPaymentCard() {
        paymentSubscription?.unsubscribe()
        paymentSubscription = null
        paymentObservable = null
    }

    /**
     * Consent fetch and consent update are both dropped before the advanced settings state is
     * reset.
     */
    override fun resetAdvancedSettings() {
        clearConsents()
        refreshAccount()
        advancedSettingsState.resetPrimary()
    }

    companion object
}
