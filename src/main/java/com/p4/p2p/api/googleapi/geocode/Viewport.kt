package com.p4.p2p.api.googleapi.geocode

import com.google.gson.annotations.SerializedName

/**
 * Bounding box given by its northeast and southwest corners.
 */
class Viewport {

    @SerializedName("northeast")
    var northeast: LatLng2? = null

    @SerializedName("southwest")
    var southwest: LatLng2? = null
}
