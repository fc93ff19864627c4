/*
 * Contract for the case source: fetchCase starts a new load, cachedCase returns the last started
 * one or null, and refresh clears it.
 */
package com.p4.p2p.onboarding.mnp.processing.presenter

import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface MnpProcessingComponent : Refreshable {

    fun fetchCase(): Observable<CaseResponse>

    fun cachedCase(): Observable<CaseResponse>?
}
