/*
 * Applies an onboarding checkpoint. It saves the checkpoint on the presenter, where
 * LockMessageHandler reads it, then shows the locked or unlocked chat state.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import rx.functions.Action1

internal class OnboardingChatHandler(
    private val presenter: ChatPresenter,
    private val view: ChatView
) : Action1<Checkpoint> {
    override fun call(checkpoint: Checkpoint) {
        presenter.checkpoint = checkpoint
        // Only a next value of exactly CHAT_LOCK locks; a null or any other value unlocks.
        if ("CHAT_LOCK" == checkpoint.next) {
            view.showLockedState()
        } else {
            view.showUnlockedState()
        }
    }
}
