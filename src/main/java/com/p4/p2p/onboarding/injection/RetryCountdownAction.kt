/*
 * Publishes the seconds left before a retry on the manager's polling counter: ticks 0, 1, 2, 3
 * give 3, 2, 1, 0.
 */
package com.p4.p2p.onboarding.injection

import rx.functions.Action1

class RetryCountdownAction(private val manager: UberOnboardingManager) : Action1<Long> {
    override fun call(l: Long) {
        UberOnboardingManager.getPollingRetryCounterSubject(manager)!!.onNext(3 - l.toInt())
    }
}
