/*
 * Runs the delivery-availability request on the IO scheduler and caches it, so a presenter can
 * resubscribe after a pause without sending the request again. Errors become replacement streams
 * through the HTTP error mapper, and refresh drops the cached stream.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.uber.requests.Availability
import com.p4.p2p.utils.EmptyHolder
import com.p4.p2p.utils.HttpErrorMapper
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers

class UberOrderRepositoryImpl : UberOrderRepository {

	@Inject
	lateinit var onboardingRetrofitService: OnboardingRetrofitService

	@Inject
	lateinit var httpExceptionHandler: HttpErrorMapper

	@Inject
	lateinit var retryPolicy: EmptyHolder

	private var deliverySubject: ConnectableObservable<Availability>? = null
	private var subscription: Subscription? = null

	override fun uberDeliveryPossibility(
			userLatitude: String,
			userLongitude: String,
			startLatitude: String,
			startLongitude: String
	): Observable<Availability>? {
		// Cancels any earlier request, so only the newest check stays connected.
		subscription?.unsubscribe()
		deliverySubject = onboardingRetrofitService.uberDeliveryPossibility(
				userLatitude = userLatitude,
				userLongitude = userLongitude,
				startLatitude = startLatitude,
				startLongitude = startLongitude
		)
				.subscribeOn(Schedulers.io())
				.onErrorResumeNext(DeliveryErrorMapper(this))
				.replay(1)
		// connect() on the replay(1) stream starts the call at once and keeps its last result, so
		// a late subscriber still receives it.
		subscription = deliverySubject?.connect()
		return deliverySubject
	}

	override fun getDeliveryObservable(): Observable<Availability>? = deliverySubject

	override fun refresh() {
		subscription?.unsubscribe()
		subscription = null
		deliverySubject = null
	}
}
