/*
 * On each received location, resets the presenter's location subscription in the same unsubscribe,
 * stop and resubscribe order as the error path. It then stores the position as userLatLng and
 * passes its latitude and longitude to the view's showLocation.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import rx.functions.Action1

internal class LocationSuccessAction(
    private val presenter: UberOrderPresenter
) : Action1<Location> {

    override fun call(location: Location) {
        presenter.apply {
            unsubscribeLocationUpdates()
            locationRepository.stopLocationUpdates(classTag)
            subscribeLocationUpdates()

            userLatLng = LatLng(location.latitude, location.longitude)
            view?.showLocation(location.latitude, location.longitude)
        }
    }
}
