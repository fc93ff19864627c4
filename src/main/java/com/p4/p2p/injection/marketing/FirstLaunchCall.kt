/*
 * Turns an advertising ID into the first-launch Retrofit request, adding a fresh random ID taken
 * from the owner.
 */
package com.p4.p2p.injection.marketing

import okhttp3.ResponseBody
import rx.functions.Func1
import rx.Observable

internal class FirstLaunchCall(private val owner: MarketingTagSender) : Func1<String, Observable<ResponseBody>> {

    override fun call(googleAdvertisingId: String): Observable<ResponseBody> {
        return owner.marketingRetrofitService.firstLaunchOfApplication(googleAdvertisingId, MarketingTagSender.generateRandomIdOf(owner))
    }
}
