/*
 * Top level of a geocode reply: the result list and status string, both nullable.
 */
package com.p4.p2p.api.googleapi.geocode

import com.google.gson.annotations.SerializedName

class GeocodeResponse {

    @SerializedName("results")
    var results: List<GeocodeResult>? = null

    @SerializedName("status")
    var status: String? = null
}
