package com.p4.p2p.onboarding.uber.uberorder.factory

import android.location.Location
import rx.Observable
import rx.functions.Func1

internal class LocationToAddressFunc(
    private val presenter: UberOrderPresenter
) : Func1<Location, Observable<String>> {

    /**
     * Returns the geocoder's Observable; the address exists only once that emits.
     */
    override fun call(location: Location) =
        presenter.geocoderUtil.getAddressFromLocation(location.latitude, location.longitude)
}
