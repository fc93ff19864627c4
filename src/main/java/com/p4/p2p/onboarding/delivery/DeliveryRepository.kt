/*
 * Supplies the onboarding account as a shared stream and its cached copy, plus retry-delay
 * notifications and control over polling and refresh.
 */
package com.p4.p2p.onboarding.delivery

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface DeliveryRepository : Refreshable {
    fun stopPolling()

    fun getCachedAccount(): Observable<Account>?
    fun fetchAccount(): Observable<Account>?

    fun getRetryCounts(): Observable<Int>
}
