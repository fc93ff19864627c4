/*
 * One geocode match: the address split into components, the full formatted text, the geometry with
 * coordinates, a place id and type tags. Every field is nullable, so readers check each before
 * use.
 */
package com.p4.p2p.api.googleapi.geocode

import com.google.gson.annotations.SerializedName

class GeocodeResult {

    @SerializedName("address_components")
    var addressComponents: List<AddressComponent>? = null

    @SerializedName("formatted_address")
    var formattedAddress: String? = null

    @SerializedName("geometry")
    var geometry: Geometry? = null

    @SerializedName("place_id")
    var placeId: String? = null

    @SerializedName("types")
    var types: List<String>? = null
}
