/*
 * Filter predicate that passes a checkpoint only when it is non-null, before OnboardingChatHandler
 * receives it.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import rx.functions.Func1

internal object NonNullOnboardingFilter : Func1<Checkpoint?, Boolean> {
    override fun call(checkpoint: Checkpoint?): Boolean = checkpoint != null
}
