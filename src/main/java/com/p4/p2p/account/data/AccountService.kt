/*
 * Account data contract: it loads the account, submits payment cards, edits and confirms the
 * email, reads and updates consents, and archives the account. Most operations return nullable
 * Completables and have a matching observable property and clear method; BaseConsentPresenter
 * reuses consentsObservable when it is not null.
 */
package com.p4.p2p.account.data

import com.p4.p2p.api.account.Account
import com.p4.p2p.presenter.Refreshable
import rx.Completable
import rx.Observable

interface AccountService : Refreshable {
    fun getAccount(): Completable

    val paymentObservable: Observable<Account>?

    fun submitPaymentCard(encodedCardData: String): Observable<Account>?

    fun confirmEmail(): Completable?

    fun editEmail(email: String): Completable?

    fun updateConsents(
        marketingInfo: Boolean? = null,
        invoiceViaEmail: Boolean? = null,
        personalDataProcessing: Boolean? = null
    ): Completable?

    fun fetchConsents(): Completable?

    fun archiveAccount(): Completable?

    fun resetAdvancedSettings()

    val editEmailObservable: Completable?

    fun getConsents(): Completable?

    val consentsObservable: Completable?

    val archiveAccountObservable: Completable?

    val confirmEmailObservable: Completable?

    fun clearPaymentCard()

    fun clearEditEmail()

    fun clearConsents()

    fun clearConfirmEmail()

    fun clearArchiveAccount()

    /**
     * Consent presenters call this after a consent request completes and again when one fails.
     */
    fun refreshAccount()
}
