/*
 * Gson model of one part of a geocoded address: its long and short text and its type tags.
 */
package com.p4.p2p.api.googleapi.geocode

import com.google.gson.annotations.SerializedName

class AddressComponent {

    @SerializedName("long_name")
    var longName: String? = null

    @SerializedName("short_name")
    var shortName: String? = null

    @SerializedName("types")
    var types: List<String>? = null
}
