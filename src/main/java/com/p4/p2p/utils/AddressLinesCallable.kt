/*
 * Reverse-geocodes one coordinate pair through the wrapped Android geocoder, keeps only the first
 * result and joins its address lines with ", ". It throws IllegalGeoResultException instead of
 * returning when the result list is null or empty, or when the address has no lines.
 */
package com.p4.p2p.utils

import java.util.concurrent.Callable

/**
 * Callable that retrieves the address lines.
 */
internal class AddressLinesCallable(private val geocoder: AddressGeocoder, private val latitude: Double, private val longitude: Double) : Callable<String> {

    override fun call(): String {
        val addresses = geocoder.geocoder.getFromLocation(latitude, longitude, 1)

        if (addresses == null || addresses.isEmpty()) {
            throw IllegalGeoResultException("Addresses list from geocoder is null or empty")
        }

        val address = addresses[0]

        if (address.maxAddressLineIndex < 0) {
            throw IllegalGeoResultException("Selected address has no address lines")
        }

        val addressLines = (0..Math.max(0, address.maxAddressLineIndex - 1)).map { address.getAddressLine(it) }
        return addressLines.joinToString(", ")
    }
}
