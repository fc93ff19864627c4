/*
 * Keeps one account-deletion request that can be shared across presenter lifecycles. deleteAccount
 * starts the call at once and caches it as a replaying observable, getDeleteObservable returns
 * that cache, and refresh cancels and forgets it.
 */
package com.p4.p2p.account.cancelconfirmation.deleteaccount

import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.utils.HttpErrorMapper
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.observables.ConnectableObservable

class CancelConfirmationRepositoryImpl : CancelConfirmationRepository {

    override fun getDeleteObservable(): Observable<Void>? = deleteObservable
    private var deleteObservable: ConnectableObservable<Void>? = null
    private var deleteSubscription: Subscription? = null
    @field:Inject
    lateinit var selfcareRetrofitService: SelfCareRetrofitService
    @field:Inject
    lateinit  var httpExceptionHandler: HttpErrorMapper

    override fun deleteAccount(): Observable<Void>? {
        // replay(1) plus connect starts the call without waiting for a subscriber and replays its
        // result and terminal event to each later subscriber. Errors are mapped by the error
        // mapper first.
        deleteObservable = selfcareRetrofitService.deleteAccount()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .onErrorResumeNext { throwable -> httpExceptionHandler.mapError(throwable) }
                .replay(1)

        // Cancels the earlier connection, so only the newest request stays connected.
        deleteSubscription?.unsubscribe()
        deleteSubscription = deleteObservable?.connect()

        return deleteObservable
    }

    override fun refresh() {
        deleteSubscription?.unsubscribe()
        deleteSubscription = null
        deleteObservable = null
    }
}
