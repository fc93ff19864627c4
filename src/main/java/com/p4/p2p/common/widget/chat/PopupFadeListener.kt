/*
 * Settles the popup after its fade-out: on end it hides the view and marks it not showing, on
 * cancel it keeps the view shown, and both paths reset alpha to 1.
 */
package com.p4.p2p.common.widget.chat

import android.animation.Animator
import android.view.View

internal class PopupFadeListener(private val runnable: HidePopupRunnable) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        // Removing every listener keeps this one from staying attached when the next hide adds a
        // new one.
        runnable.popup.fadeAnimator.removeAllListeners()
        runnable.popup.visibility = View.INVISIBLE
        runnable.popup.alpha = 1f
        runnable.popup.popupShowing = false
    }

    override fun onAnimationCancel(animator: Animator) {
        runnable.popup.fadeAnimator.removeAllListeners()
        runnable.popup.visibility = View.VISIBLE
        runnable.popup.alpha = 1f
        runnable.popup.popupShowing = true
    }

    override fun onAnimationStart(animator: Animator) {

    }
}
