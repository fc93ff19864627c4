/*
 * Posts a courier delivery request and keeps the response as a replaying connectable observable.
 * It connects at once, so the call runs even with no subscriber. ConfirmAction records and
 * persists each success, ErrorMapper maps errors, and later subscribers receive the last value.
 * refresh cancels the call and forgets the result.
 */
package com.p4.p2p.onboarding.deliveryform.delivery

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.ride.Address
import com.p4.p2p.api.onboarding.ride.CourierDeliveryRequest
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import rx.Observable
import rx.Subscription
import rx.observables.ConnectableObservable

class DeliveryFormRepositoryImpl : DeliveryFormRepository {
    lateinit var onboardingRetrofitService: OnboardingRetrofitService
    lateinit var httpExceptionHandler: HttpErrorMapper
    lateinit var onboardingDataPersistor: OnboardingResponseHandler
    lateinit var analytics: AnalyticsTracker

    /**
     * Non-null from submitDelivery until refresh; each new submit replaces it without cancelling
     * the previous connection.
     */
    private var resultObservable: ConnectableObservable<Account>? = null
    private var subscription: Subscription? = null

    override val deliveryResult: ConnectableObservable<Account>?
        get() = resultObservable


    override fun submitDelivery(city: String, street: String, house: String,
                                apartmentNumber: String?, postalCode: String,
                                comment: String, contactNumber: String): Observable<Account>? {
        // replay(1) keeps the last emission, so a presenter that subscribes after the response
        // arrived, for example on resume, still receives it.
        resultObservable = onboardingRetrofitService.postCourierDelivery(
                CourierDeliveryRequest(
                        Address(city, street, house, apartmentNumber, postalCode),
                        comment,
                        contactNumber
                ))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnNext(ConfirmAction(this))
                .onErrorResumeNext(ErrorMapper(this))
                .replay(1)

        // connect starts the request immediately; the subscription it returns is what refresh
        // cancels.
        subscription = resultObservable?.connect()

        return resultObservable
    }

    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        resultObservable = null
    }

}
