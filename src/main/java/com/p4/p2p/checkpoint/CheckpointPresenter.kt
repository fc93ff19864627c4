/*
 * Marks the presenter type for checkpoint success screens bound to CheckpointView.
 */
package com.p4.p2p.checkpoint

import com.p4.p2p.success.base.mvp.SuccessPresenter

interface CheckpointPresenter : SuccessPresenter<CheckpointView>
