/*
 * Repository contract: cancelUber starts a cancellation and getCancelUberResult gives a stream to
 * resubscribe to. Either may return null.
 */
package com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface UberCancellingInformationScreen : Refreshable {

    fun cancelUber(): Observable<Account>?
    fun getCancelUberResult(): Observable<Account>?
}
