/*
 * Records each emitted location on the presenter as startLatLng. It does not touch the view or any
 * subscription, unlike the other location actions.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import rx.functions.Action1

internal class LocationToLatLngAction(
    private val presenter: UberOrderPresenter
) : Action1<Location> {

    override fun call(location: Location) {
        presenter.startLatLng = LatLng(location.latitude, location.longitude)
    }
}
