/*
 * Declares starting a top-up and fetching a still pending result; both may return null, and
 * refresh comes from Refreshable.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection

import com.p4.p2p.api.selfcare.prepaid.TopUpRequest
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface TopUpRepository : Refreshable {
    fun topUp(body: TopUpRequest): Observable<Void>?
    fun getPendingResult(): Observable<Void>?
}
