/*
 * Logs at debug level when the account-registered request succeeds; the response body is not read.
 */
package com.p4.p2p.injection.marketing

import okhttp3.ResponseBody
import rx.functions.Action1

internal object AccountRegisteredSuccess : Action1<ResponseBody> {

    override fun call(response: ResponseBody) {
        timber.log.Timber.d("\"Account registered\" marketing tag sent successfully")
    }
}
