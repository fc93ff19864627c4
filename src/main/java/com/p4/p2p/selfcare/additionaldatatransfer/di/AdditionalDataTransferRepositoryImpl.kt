/*
 * Runs the prerequisites request on the io scheduler and maps errors through HttpErrorMapper.
 * replay(1) shares the single result, or the error, with every later subscriber. Each fetch
 * cancels the previous connection, and refresh drops the cached observable.
 */
package com.p4.p2p.selfcare.additionaldatatransfer.di

import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.api.selfcare.subscription.Possibility
import com.p4.p2p.utils.HttpErrorMapper
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers

open class AdditionalDataTransferRepositoryImpl : AdditionalDataTransferRepository {

    @Inject lateinit var selfcareRetrofitService: SelfCareRetrofitService
    @Inject lateinit var httpExceptionHandler: HttpErrorMapper

    private var cachedPrerequisites: ConnectableObservable<Possibility>? = null
    private var subscription: Subscription? = null

    override fun fetchPrerequisites(): Observable<Possibility>? {
        subscription?.unsubscribe()
        cachedPrerequisites = selfcareRetrofitService.additionalDataTransferTopUpPrerequisites()
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { throwable -> httpExceptionHandler.mapError(throwable) }
                .replay(1)
        // connect starts the request right away, even before anyone subscribes; the kept
        // Subscription lets refresh or the next fetch cancel it.
        subscription = cachedPrerequisites!!.connect()
        return cachedPrerequisites
    }

    /**
     * Returns null before the first fetch and after refresh.
     */
    override fun getCachedPrerequisites(): Observable<Possibility>? = cachedPrerequisites

    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        cachedPrerequisites = null
    }
}
