/*
 * Swaps a stock ViewPager's private scroller, found by reflection, for a FixedDurationScroller
 * built with the pager's own static interpolator. Both constructors run the swap right after
 * super, and any reflection failure is only logged, leaving the stock scroller.
 */
package com.p4.p2p.common.widget.mainscreen

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

class CustomDurationViewPager : ViewPager {
    constructor(context: Context) : super(context) {
        initScroller()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initScroller()
    }

    // Swaps the pager's private scroller for a FixedDurationScroller that reuses the pager's interpolator
    private fun initScroller() {
        try {
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller").also { it?.isAccessible = true }
            val interpolatorField = ViewPager::class.java.getDeclaredField("sInterpolator").apply { isAccessible = true }
            val scrollerContext = context
            // The interpolator field is static, so it is read with a null receiver; if it does not
            // hold an Interpolator the method returns and nothing is replaced.
            val interpolator = (interpolatorField.get(null) as? Interpolator) ?: return
            val scroller = FixedDurationScroller(scrollerContext, interpolator)
            scrollerField?.set(this, scroller)
        } catch (e: Exception) {
            Timber.e(e, "Can't set custom scroller for CustomDurationViewPager")
        }
    }
}
