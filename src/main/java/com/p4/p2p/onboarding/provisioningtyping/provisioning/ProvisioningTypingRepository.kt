/*
 * Source of the provisioning request, keeping the latest one so a returning presenter can
 * resubscribe; refresh discards it.
 */
package com.p4.p2p.onboarding.provisioningtyping.provisioning

import com.p4.p2p.api.selfcare.subscription.CheckpointResponse
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface ProvisioningTypingRepository : Refreshable {
    fun provisionSim(number: String): Observable<CheckpointResponse>?
    val provisionedSim: Observable<CheckpointResponse>?
}
