/*
 * Stream filter that passes a coordinate only when it is not null; hasLocation holds the same
 * check.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import com.google.android.gms.maps.model.LatLng
import rx.functions.Func1

internal object NonNullLatLngFilter : Func1<LatLng, Boolean> {

	override fun call(latLng: LatLng?): Boolean {
		return hasLocation(latLng)
	}

	fun hasLocation(latLng: LatLng?): Boolean {
		return latLng != null
	}
}
