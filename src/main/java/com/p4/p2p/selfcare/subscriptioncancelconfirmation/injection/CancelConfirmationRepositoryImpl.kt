/*
 * Runs the deactivation request on each deactivate call and keeps it as a replaying connectable
 * observable, so subscribers that attach later still get the outcome; refresh clears both the
 * connection and the cached observable.
 */
package com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection

import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.utils.HttpErrorMapper
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers

class CancelConfirmationRepositoryImpl : CancelConfirmationRepository {
    @Inject
    lateinit var selfCareRetrofitService: SelfCareRetrofitService

    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper

    private var deactivationObservable: ConnectableObservable<Void>? = null

    private var subscription: Subscription? = null

    override fun deactivate(): Observable<Void>? {
        // replay(1) with connect subscribes upstream on the io scheduler at once, before any
        // subscriber, and keeps the last item and the terminal event; any error is replaced by the
        // observable the mapper returns.
        deactivationObservable = selfCareRetrofitService.deactivateSubscription()
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { e -> httpExceptionHandler.mapError(e) }
            .replay(1)

        // Unsubscribing first ends any earlier connection before the new one replaces it.
        subscription?.unsubscribe()
        subscription = deactivationObservable?.connect()
        return deactivationObservable
    }

    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        deactivationObservable = null
    }

    override fun getDeactivationObservable(): Observable<Void>? {
        return deactivationObservable
    }
}
