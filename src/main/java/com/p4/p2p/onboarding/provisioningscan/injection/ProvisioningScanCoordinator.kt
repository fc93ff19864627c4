/*
 * Abstracts SIM provisioning: start it from a scanned token, fetch the run still pending, and
 * discard it via refresh.
 */
package com.p4.p2p.onboarding.provisioningscan.injection

import com.p4.p2p.api.selfcare.subscription.CheckpointResponse
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface ProvisioningScanCoordinator : Refreshable {

    fun provisionSim(token: String): Observable<CheckpointResponse>?
    fun getPendingProvisioning(): Observable<CheckpointResponse>?
}
