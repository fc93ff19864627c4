/*
 * Drives the main button's morph from the pager's scroll fraction. The fraction is normalised over
 * the unit range, eased with the strong ease-in coefficients and passed to transformButtonOf with
 * rotation bounds of 0 and π/3. The linear normalised value then sets the button's progress.
 */
package com.p4.p2p.common.widget.mainscreen

import com.p4.p2p.utils.MathFormatUtils

/**
 * Calculates and applies the main button morphing step
 */
internal class MainButtonMorphAction(
    private val pager: MainScreenViewPager
) : Function4<Float, Boolean, Boolean, MorphingButton, Unit> {

    override fun invoke(
        dx: Float,
        isAlphaAnimationEnabled: Boolean,
        isRotationAnimationEnabled: Boolean,
        mainButton: MorphingButton
    ) {
        applyMainButtonStep(dx, isAlphaAnimationEnabled, isRotationAnimationEnabled, mainButton)
    }

    fun applyMainButtonStep(
        dx: Float,
        isAlphaAnimationEnabled: Boolean,
        isRotationAnimationEnabled: Boolean,
        mainButton: MorphingButton
    ) {
        // Fractions outside unitRange leave the button exactly as it was.
        if (dx in MainScreenViewPager.unitRange) {
            val relativeDx = pager.normalize(dx, MainScreenViewPager.unitRange)

            // Only the transform uses the eased value; applyProgress below gets the linear one, so
            // shape and progress can move at different rates.
            val alphaStep = MathFormatUtils.applyCoefficients(relativeDx, MainScreenViewPager.easeInStrong)
            with(pager) {
                mainButton.transformButtonOf(
                    dx = alphaStep,
                    parentWidth = pager.width,
                    fromRotation = .0,
                    toRotation = Math.PI / 3,
                    isRotationAnimationEnabled
                )
            }
            mainButton.applyProgress(relativeDx)
        }
    }
}
