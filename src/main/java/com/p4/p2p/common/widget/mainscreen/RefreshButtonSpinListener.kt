/*
 * On each repeat of the spin animation, checks for a pending stop request. If one is set, it
 * cancels the animator, re-enables the button and clears the flag, so spinning ends only after a
 * completed turn.
 */
package com.p4.p2p.common.widget.mainscreen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

class RefreshButtonSpinListener(
    private val button: RefreshButton,
    private val animator: ObjectAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationRepeat(animation: Animator) {
        if (button.stopRequested) {
            animator.cancel()
            button.isEnabled = true
            button.stopRequested = false
        }
    }

}
