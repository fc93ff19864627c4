/*
 * Handles each location fix from the presenter's stream. It replaces the subscription, stops the
 * repository's updates for the presenter's tag, and passes latitude and longitude to
 * onLocationUpdated, so each fix ends the updates until something starts them again.
 */
package com.p4.p2p.onboarding.injection

import android.location.Location
import rx.functions.Action1

internal class LocationSuccessCallback(private val presenter: UberLocationPresenter<*>) : Action1<Location> {

    override fun call(location: Location) {
        // renew the location subscription before handing the fix on
        UberLocationPresenter.stopLocation(presenter)
        presenter.locationRepository.stopLocationUpdates(UberLocationPresenter.tagOf(presenter))
        UberLocationPresenter.startLocation(presenter)
        presenter.onLocationUpdated(location.latitude, location.longitude)
    }
}
