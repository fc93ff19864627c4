/*
 * Success view that exposes a checkpoint and track for navigation.
 */
package com.p4.p2p.checkpoint

import com.p4.p2p.success.base.mvp.SuccessView

interface CheckpointView : SuccessView {
    val checkpoint: String
    val track: String
}
