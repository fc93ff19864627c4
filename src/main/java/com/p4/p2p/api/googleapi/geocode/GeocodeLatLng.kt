/*
 * Latitude and longitude of a geocode point, each null when absent.
 */
package com.p4.p2p.api.googleapi.geocode

import com.google.gson.annotations.SerializedName

class GeocodeLatLng {

    @SerializedName("lat")
    var lat: Double? = null

    @SerializedName("lng")
    var lng: Double? = null
}
