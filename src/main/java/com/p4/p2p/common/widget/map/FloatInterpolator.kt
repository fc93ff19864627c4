package com.p4.p2p.common.widget.map

class FloatInterpolator : Interpolator<Float> {

    override fun interpolate(fraction: Float, a: Float, b: Float): Float {
        var delta = b - a

        // Wrap the difference so the shorter way around the circle is taken
        if (Math.abs(delta) > 180) {
            // Example: 350 to 10 gives a delta of -340, adjusted to 20. The result is not wrapped,
            // so halfway gives 360.
            delta -= Math.signum(delta) * 360
        }
        return a + fraction * delta
    }
}
