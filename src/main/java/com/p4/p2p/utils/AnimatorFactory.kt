/*
 * Wraps ObjectAnimator to build animators for a view: one animating alpha, one animating
 * translationY, each running from the first supplied value to the second.
 */
package com.p4.p2p.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/**
 * Factory for creating animators.
 */
class AnimatorFactory {

    fun fadeAnimator(view: View, fromAlpha: Float, toAlpha: Float): Animator = ObjectAnimator.ofFloat(view, View.ALPHA, fromAlpha, toAlpha)

    fun translateYAnimator(view: View, fromTranslation: Float, toTranslation: Float): Animator {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromTranslation, toTranslation)
    }
}
