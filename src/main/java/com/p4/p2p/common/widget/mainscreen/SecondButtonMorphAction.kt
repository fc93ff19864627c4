/*
 * Drives the second button's morph from the pager's scroll fraction. The fraction is normalised
 * over the unit range, eased with the medium ease-in coefficients and passed to transformButtonOf
 * with rotation bounds of −π/3 and 0. The linear normalised value sets the button's progress in
 * reverse.
 */
package com.p4.p2p.common.widget.mainscreen

import com.p4.p2p.utils.MathFormatUtils

/**
 * Calculates and applies the second button morphing step
 */
internal class SecondButtonMorphAction(
    private val pager: MainScreenViewPager
) : Function4<Float, Boolean, Boolean, MorphingButton, Unit> {

    override fun invoke(
        dx: Float,
        isAlphaAnimationEnabled: Boolean,
        isRotationAnimationEnabled: Boolean,
        secondButton: MorphingButton
    ) {
        applySecondButtonStep(dx, isAlphaAnimationEnabled, isRotationAnimationEnabled, secondButton)
    }

    fun applySecondButtonStep(
        dx: Float,
        isAlphaAnimationEnabled: Boolean,
        isRotationAnimationEnabled: Boolean,
        secondButton: MorphingButton
    ) {
        // Fractions outside unitRange leave the button exactly as it was.
        if (dx in MainScreenViewPager.unitRange) {
            val relativeDx = pager.normalize(dx, MainScreenViewPager.unitRange)

            // Medium easing here, against strong easing on the main button, makes the two buttons
            // morph at different rates for the same scroll.
            val alphaStep = MathFormatUtils.applyCoefficients(relativeDx, MainScreenViewPager.easeInMedium)
            with(pager) {
                secondButton.transformButtonOf(
                    dx = alphaStep,
                    parentWidth = pager.width,
                    fromRotation = -Math.PI / 3,
                    toRotation = .0,
                    isRotationAnimationEnabled
                )
            }
            secondButton.setProgressReversed(relativeDx)
        }
    }
}
