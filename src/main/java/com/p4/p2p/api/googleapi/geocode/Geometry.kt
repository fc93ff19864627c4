/*
 * Location part of a geocode result: the point, a location type string, and a viewport box.
 */
package com.p4.p2p.api.googleapi.geocode

import com.google.gson.annotations.SerializedName

class Geometry {

    @SerializedName("location")
    var location: GeocodeLatLng? = null

    @SerializedName("location_type")
    var locationType: String? = null

    @SerializedName("viewport")
    var viewport: Viewport? = null
}
