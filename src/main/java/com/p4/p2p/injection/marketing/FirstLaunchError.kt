/*
 * Logs a failed first-launch send at error level with its throwable; the sent flag stays unset.
 */
package com.p4.p2p.injection.marketing

import rx.functions.Action1

internal object FirstLaunchError : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Unable to send \"First launch of application\" marketing tag")
    }
}
