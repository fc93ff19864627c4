/*
 * Performs the top-up request and then reloads the expenditure into the shared DataTransferState
 * before reporting completion. The chain runs on the io scheduler and is connected immediately.
 * Its single result is replayed, so a presenter that resubscribes after a pause still receives the
 * outcome through getPendingTopUp. refresh cancels the running request and forgets it.
 */
package com.p4.p2p.selfcare.additionaldatatransfertopup.di

import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferState
import com.p4.p2p.utils.HttpErrorMapper
import rx.Completable
import rx.Subscription
import rx.schedulers.Schedulers

class AdditionalDataTransferTopUpInteractor : AdditionalDataTransferTopUpRouter {
    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        // Clearing the pending completable makes getPendingTopUp return null, so a later resume
        // does not resubscribe to an old result.
        pendingObservable = null
    }

    private var pendingObservable: Completable? = null

    override fun additionalDataTransferTopUp(): Completable? {
        // The top-up result passes through unchanged, but only after getExpenditure has succeeded
        // and stored its value; errors from either call go through the HTTP error mapper.
        val observable = selfcareRetrofitService.additionalDataTransferTopUp()
            .flatMap { result ->
                selfcareRetrofitService.getExpenditure()
                    .onErrorResumeNext { throwable -> httpExceptionHandler.mapError(throwable) }
                    .doOnNext { reserve -> subscriptionDataTransferState.primary = reserve }
                    .map { result }
            }
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { throwable -> httpExceptionHandler.mapError(throwable) }
            .replay(1) // replay value to new subscribers

        // connect starts the request at once, whether or not anyone subscribes; the handle is kept
        // so refresh can cancel it.
        subscription = observable?.connect()
        // toCompletable drops the value; any subscriber, even after completion, gets the replayed
        // completion or error.
        pendingObservable = observable.toCompletable()

        return pendingObservable
    }

    override fun getPendingTopUp(): Completable? {
        return pendingObservable
    }

    private var subscription : Subscription? = null

    lateinit var selfcareRetrofitService: SelfCareRetrofitService
    lateinit var httpExceptionHandler: HttpErrorMapper
    lateinit var subscriptionDataTransferState: DataTransferState

}
