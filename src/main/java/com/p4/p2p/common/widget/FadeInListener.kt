/*
 * Animator listener that invokes the MorphingViewAnimator's onViewFadedInListener, if one is set,
 * when a fade-in animation ends.
 */
package com.p4.p2p.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class FadeInListener(private val animator: MorphingViewAnimator) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animator.onViewFadedInListener?.invoke()
    }
}
