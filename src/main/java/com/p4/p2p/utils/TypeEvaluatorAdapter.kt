package com.p4.p2p.utils

import android.animation.TypeEvaluator
import com.p4.p2p.common.widget.map.Interpolator2

/**
 * Lets an Interpolator2 serve as the TypeEvaluator that ObjectAnimator needs. The fraction and
 * both end values are passed on unchanged.
 */
class TypeEvaluatorAdapter<T>(private val evaluator: Interpolator2<T>) : TypeEvaluator<T> {
    override fun evaluate(fraction: Float, startValue: T, endValue: T): T {
        return evaluator.interpolate(fraction, startValue, endValue)
    }
}
