/*
 * Box around a geocode result, given by its northeast and southwest corners.
 */
package com.p4.p2p.api.googleapi.geocode

import com.google.gson.annotations.SerializedName

class Viewport {

    @SerializedName("northeast")
    var northeast: GeocodeLatLng? = null

    @SerializedName("southwest")
    var southwest: GeocodeLatLng? = null
}
