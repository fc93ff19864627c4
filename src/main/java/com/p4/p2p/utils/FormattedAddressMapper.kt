/*
 * Builds a one-line address from a Google geocode response. Route and street number come from the
 * first street_address result. Zip and city each come from the first result typed postal_code or
 * locality. An empty string is returned when the status isn't OK or there are no results.
 */
package com.p4.p2p.utils

import com.p4.p2p.api.googleapi.geocode.GeocodeResponse
import rx.functions.Func1

/**
 * Fault-tolerant mapper that discards errors and empties and successfully maps a result from the google maps geocoder api.
 */
internal class FormattedAddressMapper : Func1<GeocodeResponse, String> {

    override fun call(response: GeocodeResponse): String {
        if (response.status != "OK" || response.results.isNullOrEmpty()) {
            return ""
        }
        val addressResult = response.results!!.firstOrNull {
            it.types?.contains("street_address") ?: false
        }

        var mainAddress = addressResult?.addressComponents?.firstOrNull {
            it.types?.contains("route") ?: false
        }?.longName ?: ""
        val streetNumber = addressResult?.addressComponents?.firstOrNull {
            it.types?.contains("street_number") ?: false
        }?.longName ?: ""

        val zipForResult = response.results!!.firstOrNull {
            it.types?.contains("postal_code") ?: false
        }
        val zip = zipForResult?.addressComponents?.firstOrNull {
            it.types?.contains("postal_code") ?: false
        }?.longName ?: ""

        val cityForResult = response.results!!.firstOrNull {
            it.types?.contains("locality") ?: false
        }
        val city = cityForResult?.addressComponents?.firstOrNull {
            it.types?.contains("locality") ?: false
        }?.longName ?: ""

        // Zip is not checked here, so a response with only a zip still yields an empty string.
        if (mainAddress.isEmpty() && streetNumber.isEmpty() && city.isEmpty()) {
            return ""
        }
        // Separators appear only after an earlier part: "Main St", "5", "12345" and "Springfield"
        // give "Main St 5, 12345 Springfield", while only zip and city give "12345 Springfield".
        if (!streetNumber.isEmpty()) {
            mainAddress += if (mainAddress.isEmpty()) streetNumber else " $streetNumber"
        }

        if (!zip.isEmpty()) {
            mainAddress += if (mainAddress.isEmpty()) zip else ", $zip"
        }

        if (!city.isEmpty()) {
            mainAddress += if (mainAddress.isEmpty()) city else " $city"
        }
        return mainAddress
    }

    companion object {

        val instance = FormattedAddressMapper()
    }
}
