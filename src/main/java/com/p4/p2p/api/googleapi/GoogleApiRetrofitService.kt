package com.p4.p2p.api.googleapi

import com.p4.p2p.api.googleapi.geocode.GeocodeResponse
import rx.Observable
import java.util.Locale
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * REST API access points
 */
interface GoogleApiRetrofitService {

    /**
     * latlng goes as one string in "lat,lng" form, e.g. "52.23,21.01".
     */
    @GET("maps/api/geocode/json")
    fun getFromLocation(
        @Query("latlng") latlng: String,
        @Query("key") apiKey: String,
        @Header(value = "Accept-Language") language: String = Locale.getDefault().toLanguageTag()
    ): Observable<GeocodeResponse>

    /**
     * Forward lookup by free-text address; the language header defaults to the device locale, e.g.
     * "pl-PL".
     */
    @GET("maps/api/geocode/json")
    fun getFromLocationName(
        @Query("address") address: String,
        @Query("key") apiKey: String,
        @Header(value = "Accept-Language") language: String = Locale.getDefault().toLanguageTag()
    ): Observable<GeocodeResponse>
}
