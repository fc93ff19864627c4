/*
 * One-shot end listener that runs the callback, detaches itself and drops its set from the
 * manager's activeSets, so it is no longer paused, resumed or cancelled.
 */
package com.p4.p2p.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

class AnimationEndListener(private val owner: AnimationManager, private val callback: () -> Unit, private val animatorSet: AnimatorSet) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        callback()
        animation.removeListener(this)
        owner.activeSets.remove(animatorSet)
    }
}
