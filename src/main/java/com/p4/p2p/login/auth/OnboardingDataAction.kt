/*
 * Stores each checkpoint from the onboarding state stream on the presenter, replacing the previous
 * one, even when the checkpoint is null.
 */
package com.p4.p2p.login.auth

import com.p4.p2p.api.onboarding.checkpoints.Checkpoint

internal class OnboardingDataAction(private val presenter: LoginPresenterImpl) : rx.functions.Action1<Checkpoint> {
    override fun call(checkpoint: Checkpoint?) {
        presenter.onboardingData = checkpoint
    }
}
