/*
 * Retrofit calls that report app events by a GET whose path already holds fixed
 * semicolon-separated parameters, the two calls differing only in the cat value. Each adds the
 * version string as u30 and a number as ord, and returns the raw body without parsing it.
 */
package com.p4.p2p.api.marketing

import rx.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleMarketingApiRetrofitService {

    @GET("ddm/activity/?src=ADVERTISER_ID;type=playconv;cat=playd0;dc_lat=;dc_rdid=;tag_for_child_directed_treatment=;tfua=;npa=;")
    fun firstLaunchOfApplication(
        @Query("u30") version: String,
        @Query("ord") ord: Long
    ): Observable<ResponseBody>


    @GET("ddm/activity/?src=ADVERTISER_ID;type=playconv;cat=playd00;dc_lat=;dc_rdid=;tag_for_child_directed_treatment=;tfua=;npa=;")
    fun accountRegistered(
        @Query("u30") version: String,
        @Query("ord") ord: Long
    ): Observable<ResponseBody>

}
