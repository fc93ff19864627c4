package com.p4.p2p.api.onboarding.checkpoints

import com.google.gson.annotations.SerializedName

/**
 * Empty companion object lets other code add extension functions on Checkpoint.
 */
class Checkpoint(
        @SerializedName("next")
        val next: String,
        @SerializedName("track")
        val track: String? // TODO should be changed to enum
) {
    companion object
}
