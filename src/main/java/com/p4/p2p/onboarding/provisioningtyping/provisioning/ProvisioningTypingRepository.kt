package com.p4.p2p.onboarding.provisioningtyping.provisioning

import com.p4.p2p.api.selfcare.subscription.CheckpointResponse
import com.p4.p2p.presenter.Refreshable
import l.z

/**
 * provisionedSim hands back the last request; refresh() forgets it.
 */
interface ProvisioningTypingRepository : Refreshable {
    fun provisionSim(number: String): z<CheckpointResponse>?
    val provisionedSim: z<CheckpointResponse>?
}
