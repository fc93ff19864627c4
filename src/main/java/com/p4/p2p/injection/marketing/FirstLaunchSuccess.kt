/*
 * Logs success and then sets the first-launch flag in the owner's prefs, so later
 * sendFirstLaunchTag calls skip the request.
 */
package com.p4.p2p.injection.marketing

import okhttp3.ResponseBody
import rx.functions.Action1

internal class FirstLaunchSuccess(private val owner: MarketingTagSender) : Action1<ResponseBody> {

    override fun call(response: ResponseBody) {
        timber.log.Timber.d("\"First launch of application\" marketing tag sent successfully")
        owner.marketingPersistence.isSentFirstAppLaunch = true
    }

}
