/*
 * When an animation ends, applies the pending title and icon change, then fades only the icon
 * image back to full opacity over the duration from resources.
 */
package com.p4.p2p.common.widget.mainscreen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.p4.resources.R

internal class MorphingButtonAnimatorListener(
    private val button: MorphingButton,
    private val titleAction: MorphingButtonTitleAction
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        titleAction.invoke()
        // Clearing the listener keeps this callback from firing again when the icon fade-in ends.
        button.iconImageView
            .animate()
            .alpha(1f)
            .setListener(null)
            .setDuration(button.resources.getInteger(R.integer.animation_duration).toLong())
            .start()
    }

}
