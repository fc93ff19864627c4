/*
 * Sends a ride request to the onboarding service and keeps the result as a shared stream,
 * alongside two boolean flags. requestRide starts the network call at once and stores both the
 * replaying stream and its connection, and getCancelStatusStream hands out that same stream.
 * refresh clears the flags, ends the connection and drops the stream, so the stream getter returns
 * null until the next request.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.presenter

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.ride.RideLocation
import com.p4.p2p.api.onboarding.uber.requests.UberRequestBody
import com.p4.p2p.onboarding.injection.UberOnboardingManager
import com.p4.p2p.utils.prefs.RidePrefs
import javax.inject.Inject
import rx.Subscription
import rx.Observable
import rx.observables.ConnectableObservable

class UberLocationPresenter : UberOnboardingManager(), UberProcessingRepository {
	@Inject
	lateinit var uberPersistence: RidePrefs
	/**
	 * Null before the first requestRide and after refresh.
	 */
	private var requestObservable: ConnectableObservable<Account>? = null
	private var subscription: Subscription? = null
	private var cancelRequestedLocal: Boolean = false
	private var pollingEnabled: Boolean = false

	override fun isCancelling(): Boolean = this.pollingEnabled

	override fun hasActiveRide(): Boolean = this.cancelRequestedLocal

	override fun requestRide(latitude: Double, longitude: Double, address: String):
		Observable<Account>? {

		val uberRequest = UberRequestBody(null, address, uberPersistence.deliveryContactPhoneNumber,
			RideLocation(latitude, longitude))
		// Runs the call on the IO scheduler, passes each Account to RideAddressAction and hands
		// errors to RequestFailureMapper. replay(1) keeps the latest Account so that late
		// subscribers still receive it.
		requestObservable = onboardingRetrofitService.requestUber(uberRequest).subscribeOn(rx.schedulers.Schedulers.io())
			.doOnNext(RideAddressAction(this)).onErrorResumeNext(RequestFailureMapper(this)).replay(1)
		// connect() starts the request now rather than on first subscription. The returned
		// Subscription is what refresh cancels.
		subscription = requestObservable?.connect()
		return requestObservable
	}

	override fun setCancelRequested(value: Boolean) {
		this.cancelRequestedLocal = value
	}

	override fun getCancelStatusStream(): Observable<Account>? = this.requestObservable

	override fun setPollingEnabled(value: Boolean) {
		this.pollingEnabled = value
	}

	override fun refresh() {
		super.refresh()
		setPollingEnabled(false)
		setCancelRequested(false)
		subscription?.unsubscribe()
		subscription = null
		requestObservable = null
	}
}
