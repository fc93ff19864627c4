/*
 * Takes the Status out of a location-settings result, so the settings check publishes only the
 * status to its subscribers.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsResult
import rx.functions.Func1

internal object LocationSettingsStatusMapper : Func1<LocationSettingsResult, Status> {

	override fun call(result: LocationSettingsResult): Status {
		return result.status
	}
}
