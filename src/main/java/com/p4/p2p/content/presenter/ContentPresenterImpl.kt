/*
 * Chooses where a content screen leads when enableUi runs. With a checkpoint and track, it
 * navigates to the mapped action. Without a checkpoint, it navigates to the shared complete
 * action.
 */
package com.p4.p2p.content.presenter

import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.CompleteHolder
import com.p4.p2p.success.base.mvp.AutoClosePresenter

class ContentPresenterImpl : AutoClosePresenter<ContentView>(), ContentPresenter {

    lateinit var checkpointMapper: CheckpointMapper

    override fun enableUi() {
        val checkpoint = view?.getCheckpoint()
        if (checkpoint != null) {
            val track = view?.getTrack()
            val mapper = checkpointMapper
            // A checkpoint with no track, or a pair the mapper cannot resolve, leaves the screen
            // without navigating.
            if (track != null) {
                mapper.getCheckpointAction(checkpoint, track)
                    ?.let { navigator.navigate(it) }
            }
        } else {
            val completeAction = CompleteHolder.completeAction
            navigator.navigate(completeAction)
        }
    }
}
