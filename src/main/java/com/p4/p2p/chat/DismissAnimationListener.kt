/*
 * Animation callback that, when built with runOnEnd set, asks the fragment's presenter to show
 * retry once the animation ends; start and repeat do nothing.
 */
package com.p4.p2p.chat

import android.view.animation.Animation

internal class DismissAnimationListener(val fragment: ChatDialogFragment, private val runOnEnd: Boolean)
    : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        // No need
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (runOnEnd) {
            fragment.presenter.showRetry()
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // No need
    }
}
