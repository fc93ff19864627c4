package com.p4.p2p.utils

import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.Callable

/**
 * Callable that geocodes a given address with a name using the android geocoder.
 */
internal class GeocodeByNameCallable(private val geocoder: AddressGeocoder, private val address: String) : Callable<LatLng> {

    override fun call(): LatLng {
        // Only the first match is used.
        val locations = geocoder.geocoder.getFromLocationName(address, 1)
        // A null or empty result fails with an exception rather than returning a default location.
        if (locations == null || locations.isEmpty()) {
            throw NullPointerException("Location list from geocoder is null or empty")
        }

        return LatLng(locations[0].latitude, locations[0].longitude)
    }
}
