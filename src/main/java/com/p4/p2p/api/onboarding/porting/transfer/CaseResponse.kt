package com.p4.p2p.api.onboarding.porting.transfer

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint

/**
 * Status and checkpoint come with every case; Gson leaves a missing date as null.
 */
class CaseResponse {
    @SerializedName("status")
    lateinit var status: String

    @SerializedName("transfersAt")
    val transfersAt: Long? = null

    @SerializedName("simAvailableAt")
    val simAvailableAt: Long? = null

    @SerializedName("checkpoint")
    lateinit var checkpoint: Checkpoint
}
