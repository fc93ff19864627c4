/*
 * Runs the card-deletion request on the IO scheduler, turns failures into HttpErrorMapper's
 * observable through ErrorMapper, and replays the last outcome so a late subscriber still gets it.
 * deleteCard() builds and connects that stream. getDeleteResult() hands back the same stream.
 * refresh() drops the stream and resets the account state.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation.factory

import com.p4.p2p.account.data.EmailPresenter
import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.utils.HttpErrorMapper
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.Observable

class DeleteCardRepositoryImpl : DeleteCardRepository {
    lateinit var selfcareRetrofitService: SelfCareRetrofitService

    lateinit var httpExceptionHandler: HttpErrorMapper

    private var deleteSubscription: Subscription? = null

    private var deleteSubject: ConnectableObservable<Void>? = null

    lateinit var accountState: EmailPresenter

    override fun deleteCard(): Observable<Void>? {
        // kept so that getDeleteResult() hands the running request to a re-attached presenter
        deleteSubject = selfcareRetrofitService.deletePaymentCard()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .onErrorResumeNext(ErrorMapper(this))
            .replay(1)

        // Cuts the connection of any earlier deletion stream before a new one is connected, so
        // only the newest request stays live.
        deleteSubscription?.unsubscribe()
        // connect() starts the request at once, before any presenter subscribes, and replay(1)
        // keeps the outcome for whoever subscribes afterwards.
        deleteSubscription = deleteSubject?.connect()
        return deleteSubject
    }

    override fun refresh() {
        deleteSubscription?.unsubscribe()
        deleteSubscription = null
        deleteSubject = null
        accountState.resetPrimary()
    }

    override fun getDeleteResult(): Observable<Void>? {
        return deleteSubject
    }

    /**
     * ErrorMapper reaches the injected mapper through this.
     */
    fun getExceptionHandler(): HttpErrorMapper {
        return httpExceptionHandler
    }
}
