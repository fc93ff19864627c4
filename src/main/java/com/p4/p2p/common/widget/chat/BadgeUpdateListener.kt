/*
 * Grows the badge radius and its clear-ring radius with the animator's interpolated fraction, then
 * asks the owning view to redraw.
 */
package com.p4.p2p.common.widget.chat

import android.animation.ValueAnimator

internal class BadgeUpdateListener(private val owner: ChatIconWithBadgeView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        owner.animatedBadgeRadius = owner.badgeRadius * animator.animatedFraction
        owner.animatedClearRadius = owner.badgeCenter * animator.animatedFraction

        owner.invalidate()
    }
}
