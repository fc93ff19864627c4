/*
 * Contract for the delivery-availability check: one method starts a check from user and start
 * coordinates, and the other returns an existing check.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import com.p4.p2p.api.onboarding.uber.requests.Availability
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface UberOrderRepository : Refreshable {

	fun uberDeliveryPossibility(
			userLatitude: String,
			userLongitude: String,
			startLatitude: String,
			startLongitude: String
	): Observable<Availability>?

	fun getDeliveryObservable(): Observable<Availability>?
}
