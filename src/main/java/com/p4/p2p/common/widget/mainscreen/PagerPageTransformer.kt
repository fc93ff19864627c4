/*
 * Hides pages more than one position away and hands nearer pages to the pager's own transformPage.
 */
package com.p4.p2p.common.widget.mainscreen

import android.view.View
import androidx.viewpager.widget.ViewPager

internal class PagerPageTransformer(
    private val pager: MainScreenViewPager
) : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        // Only a page sitting exactly at position 0 accepts clicks, so pages in mid-scroll cannot
        // be tapped.
        view.isClickable = position == .0f
        when {
            position < -1f -> view.alpha = 0f
            position > 1f -> view.alpha = 0f
            else -> pager.transformPage(view, position)
        }
    }
}
