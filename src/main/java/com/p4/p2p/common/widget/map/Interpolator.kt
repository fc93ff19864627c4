/*
 * Returns a value between a and b at the given fraction.
 */
package com.p4.p2p.common.widget.map

interface Interpolator<T> {

    fun interpolate(fraction: Float, a: T, b: T): T
}
