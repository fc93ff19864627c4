/*
 * Keeps one shared payment prerequisites request. loadContinueOffer starts the request,
 * loadInitialOffer returns the stored stream (or null if none has been started), and refresh
 * cancels and forgets it.
 */
package com.p4.p2p.account.paymentcard.factory

import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.onboarding.paymentintroofferdetails.presenter.PaymentIntroOfferDetailsRepository
import com.p4.p2p.utils.HttpErrorMapper
import rx.Observable
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers

class PaymentPrerequisitesRepository : PaymentIntroOfferDetailsRepository {
    /**
     * After this, loadInitialOffer returns null until loadContinueOffer runs again.
     */
    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        prerequisitesObservable = null
    }

    override fun loadInitialOffer(): Observable<PaymentSetup>? = prerequisitesObservable

    override fun loadContinueOffer(): Observable<PaymentSetup>? {

        // Runs on the IO scheduler and passes errors through the HTTP error mapper. replay(1)
        // keeps the last setup, so later subscribers receive it without a new request.
        prerequisitesObservable = selfcareRetrofitService.paymentPrerequisites()
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { httpExceptionHandler.mapError(it) }
                .replay(1)

        // connect starts the request at once, before anyone subscribes; the connection is kept so
        // refresh can cancel it.
        subscription = prerequisitesObservable!!.connect()

        return prerequisitesObservable
    }


    lateinit var selfcareRetrofitService : SelfCareRetrofitService

    lateinit var httpExceptionHandler : HttpErrorMapper

    private var prerequisitesObservable : ConnectableObservable<PaymentSetup>? = null

    private var subscription : Subscription? = null

}
