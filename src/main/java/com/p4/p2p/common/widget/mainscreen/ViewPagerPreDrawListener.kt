/*
 * Once the pager is laid out, sets scrollOffset to half its width minus 5.3% of it; a width of
 * 1000 gives 447.
 */
package com.p4.p2p.common.widget.mainscreen

import android.view.ViewTreeObserver

internal class ViewPagerPreDrawListener(
    private val pager: MainScreenViewPager
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if (pager.isLaidOut) {
            pager.viewTreeObserver.removeOnPreDrawListener(this)
            pager.scrollOffset = pager.width / 2f - pager.width * 0.053f
        }
        return true
    }
}
