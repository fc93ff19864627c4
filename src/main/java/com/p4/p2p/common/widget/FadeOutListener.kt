/*
 * When a fade-out ends, hides the outgoing view and makes the incoming view visible but fully
 * transparent. It then fires the animator's faded-out callback and registers
 * HeightMatchPreDrawListener on the incoming view, so the heights are compared before its next
 * draw.
 */
package com.p4.p2p.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class FadeOutListener(
        val animator: MorphingViewAnimator,
        val inView: View?,
        val outView: View
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        inView?.apply {
            alpha = 0f
            visibility = View.VISIBLE
        }

        outView.visibility = View.GONE

        animator.onViewFadedOutListener?.invoke()

        inView?.viewTreeObserver?.addOnPreDrawListener(HeightMatchPreDrawListener(this))
    }
}
