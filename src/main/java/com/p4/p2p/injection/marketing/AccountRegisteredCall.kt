/*
 * Turns an advertising ID into the account-registered Retrofit request, adding a fresh random ID
 * taken from the owner.
 */
package com.p4.p2p.injection.marketing

import okhttp3.ResponseBody
import rx.functions.Func1
import rx.Observable

internal class AccountRegisteredCall(private val owner: MarketingTagSender) : Func1<String, Observable<ResponseBody>> {

    override fun call(googleAdvertisingId: String): Observable<ResponseBody> {
        return owner.marketingRetrofitService.accountRegistered(googleAdvertisingId, MarketingTagSender.generateRandomIdOf(owner))
    }
}
