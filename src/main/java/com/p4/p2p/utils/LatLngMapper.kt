package com.p4.p2p.utils

import com.google.android.gms.maps.model.LatLng
import com.p4.p2p.api.googleapi.geocode.GeocodeResponse
import rx.functions.Func1

/**
 * Mapper that simply extracts a latitude and longitude from google geocodes and passes them on.
 */
internal class LatLngMapper : Func1<GeocodeResponse, LatLng?> {

    override fun call(value: GeocodeResponse): LatLng? {
        // Only the first result counts. Null is returned unless the status is OK and both lat and
        // lng are present.
        if (!(value.status == "OK" && !value.results.isNullOrEmpty() && value.results!![0].geometry?.location?.lat != null && value.results!![0].geometry?.location?.lng != null)) {
            return null
        }

        // The check above guarantees every value unwrapped here is non-null.
        return LatLng(value.results!![0].geometry!!.location!!.lat!!,
                value.results!![0].geometry!!.location!!.lng!!)
    }

    companion object {

        val instance = LatLngMapper()
    }
}
