package com.p4.p2p.utils

import android.animation.TypeEvaluator
import com.p4.p2p.common.widget.map.Interpolator

/**
 * Lets an Interpolator serve as the TypeEvaluator that ObjectAnimator needs. The fraction and
 * both end values are passed on unchanged.
 */
class TypeEvaluatorAdapter<T>(private val evaluator: Interpolator<T>) : TypeEvaluator<T> {
    override fun evaluate(fraction: Float, startValue: T, endValue: T): T {
        return evaluator.interpolate(fraction, startValue, endValue)
    }
}
