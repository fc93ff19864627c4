/*
 * Listens to the invite fragment's transition animation. When the animation ends and notifyOnEnd
 * is set, it asks the presenter to track the invite view; the start and repeat events do nothing.
 */
package com.p4.p2p.selfcare.invite

import android.view.animation.Animation

class InviteAnimationListener(private val fragment: InviteFragment, private val notifyOnEnd: Boolean) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) = Unit // Do nothing

    override fun onAnimationEnd(animation: Animation) {
        if (notifyOnEnd) fragment.presenter.trackInviteView()
    }

    override fun onAnimationRepeat(animation: Animation) = Unit // Do nothing
}
