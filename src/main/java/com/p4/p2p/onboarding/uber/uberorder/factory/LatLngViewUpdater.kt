/*
 * Sends each received coordinate to the presenter's view, if one is attached, to show that
 * location.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import com.google.android.gms.maps.model.LatLng
import rx.functions.Action1

internal class LatLngViewUpdater(private val presenter: UberOrderPresenter) : Action1<LatLng> {

	override fun call(latLng: LatLng?) {
		presenter.view?.showLocation(latLng!!.latitude, latLng.longitude)
	}
}
