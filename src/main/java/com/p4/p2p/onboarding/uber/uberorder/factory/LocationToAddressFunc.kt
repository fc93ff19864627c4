package com.p4.p2p.onboarding.uber.uberorder.factory

import android.location.Location
import rx.Single
import rx.functions.Func1

internal class LocationToAddressFunc(
    private val presenter: UberOrderPresenter
) : Func1<Location, Single<String>> {

    /**
     * Returns the geocoder's Single; the address exists only once that emits.
     */
    override fun call(location: Location) =
        presenter.geocoder.getAddressFromLocation(location.latitude, location.longitude)
}
