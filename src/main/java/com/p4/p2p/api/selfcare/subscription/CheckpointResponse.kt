/*
 * Wraps a single onboarding Checkpoint found under the JSON key "checkpoint".
 */
package com.p4.p2p.api.selfcare.subscription

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint

class CheckpointResponse {
	@SerializedName("checkpoint")
	lateinit var checkpoint: Checkpoint
}
