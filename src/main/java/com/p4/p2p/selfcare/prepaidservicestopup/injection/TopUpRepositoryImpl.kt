/*
 * Runs the top-up call on the IO scheduler and maps HTTP errors through HttpErrorFallback. It
 * keeps the last emission with replay(1) so the presenter can resubscribe later through
 * getPendingResult, and refresh disconnects and forgets it.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection

import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.api.selfcare.prepaid.TopUpRequest
import com.p4.p2p.utils.HttpErrorMapper
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.Observable

class TopUpRepositoryImpl : TopUpRepository {

    private var topUpResult: ConnectableObservable<Void>? = null
    lateinit var selfCareRetrofitService: SelfCareRetrofitService
    lateinit var httpExceptionHandler: HttpErrorMapper
    private var subscription: Subscription? = null

    /**
     * Unsubscribing the connection disconnects the replayed stream from the request.
     * getPendingResult then returns null until the next topUp.
     */
    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        topUpResult = null
    }

    override fun topUp(body: TopUpRequest): Observable<Void>? {
        val retrofitResult = selfCareRetrofitService.topUp(body)
        // Keeps the last result for later subscribers; connected right away so the request runs without a view
        topUpResult = retrofitResult
                .subscribeOn(rx.schedulers.Schedulers.io())
                .onErrorResumeNext(HttpErrorFallback(this))
                .replay(1)

        subscription = topUpResult?.let { result ->
            result.connect()
        }

        // This is the same replayed observable that getPendingResult hands out afterwards.
        return topUpResult
    }

    override fun getPendingResult(): Observable<Void>? {
        return topUpResult
    }
}
