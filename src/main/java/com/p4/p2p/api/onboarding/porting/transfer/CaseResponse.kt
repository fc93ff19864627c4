package com.p4.p2p.api.onboarding.porting.transfer

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint

/**
 * Every field is nullable; Gson leaves any key missing from the JSON as null.
 */
class CaseResponse {
    @SerializedName("status")
    val status: String? = null

    @SerializedName("transfersAt")
    val transfersAt: Long? = null

    @SerializedName("simAvailableAt")
    val simAvailableAt: Long? = null

    @SerializedName("checkpoint")
    val checkpoint: Checkpoint? = null
}
