/*
 * Stores each checkpoint emitted by the onboarding state observable in the presenter, including
 * null, so onStartClicked routes using the latest value.
 */
package com.p4.p2p.onboarding.tutorial.inject

import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import rx.functions.Action1

internal class OnboardingResponseSubscriber(private val presenter: TutorialPresenter) : Action1<Checkpoint?> {

    override fun call(checkpoint: Checkpoint?) {
        presenter.onboardingResponse = checkpoint
    }
}
