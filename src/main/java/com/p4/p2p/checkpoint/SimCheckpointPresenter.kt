/*
 * Turns the checkpoint and track exposed by the view into one navigation step when enableUi runs.
 * CheckpointMapper picks the action. The delivery-select action goes through the SIM delivery
 * handler, which may swap it. Actions listed in the self-care routes are replaced by the generic
 * self-care start action.
 */
package com.p4.p2p.checkpoint

import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.RouteRegistry
import com.p4.p2p.navigation2.SelfCareActions
import com.p4.p2p.success.base.mvp.AutoClosePresenter
import com.p4.p2p.utils.offer.CheckpointHandler
import com.p4.p2p.utils.prefs.OnboardingPrefs

class SimCheckpointPresenter : AutoClosePresenter<CheckpointView>(), CheckpointPresenter {

    lateinit var simDeliveryCheckpointHandler: CheckpointHandler
    lateinit var checkpointMapper: CheckpointMapper
    lateinit var tracker: OnboardingPrefs

    override fun enableUi() {
        val view = view ?: return
        val checkpoint = view.checkpoint
        val track = view.track
        val checkpointAction = checkpointMapper.getCheckpointAction(checkpoint, track)
        // An unmapped checkpoint and track pair causes no navigation at all.
        if (checkpointAction == null) {
            return
        }
        // Checked before the self-care test, so delivery select always goes through the handler,
        // even if the registry lists it among self-care routes.
        if (checkpointAction == RouteRegistry.deliverySelect) {
            val finalAction = simDeliveryCheckpointHandler.interceptAction(checkpointAction)
            navigator.navigate(finalAction)
            return
        }
        if (RouteRegistry.selfCareRoutes.contains(checkpointAction)) {
            navigator.navigate(SelfCareActions.startSelfCareAction)
        } else {
            navigator.navigate(checkpointAction)
        }
    }
}
