/*
 * Layout transition listener that tells MorphingViewAnimator a morph has ended when a CHANGE
 * transition finishes; start events are ignored.
 */
package com.p4.p2p.common.widget

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup

class MorphingTransitionListener(private val animator: MorphingViewAnimator) : LayoutTransition.TransitionListener {
    override fun startTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int) {
        // no-op
    }

    override fun endTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int) {
        // && binds tighter than ||, so a finished CHANGE_DISAPPEARING ends the morph for any view,
        // while CHANGE_APPEARING ends it only when the view is the animator itself.
        if (transitionType == LayoutTransition.CHANGE_DISAPPEARING || transitionType == LayoutTransition.CHANGE_APPEARING && view == animator) {
            animator.notifyMorphEnd()
        }
    }
}
