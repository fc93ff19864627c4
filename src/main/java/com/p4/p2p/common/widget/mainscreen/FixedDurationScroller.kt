/*
 * Scroller that ignores the duration callers request and always scrolls over 800 ms, so every
 * programmatic page change takes the same time.
 */
package com.p4.p2p.common.widget.mainscreen

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

class FixedDurationScroller(context: Context, interpolator: Interpolator) :
    Scroller(context, interpolator) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
    }

    companion object {
        private const val SCROLL_DURATION = 800
    }
}
