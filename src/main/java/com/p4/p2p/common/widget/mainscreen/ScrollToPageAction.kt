package com.p4.p2p.common.widget.mainscreen

/**
 * Moves the pager one page toward targetPage on each call; once the current page equals the
 * target, nothing happens.
 */
internal class ScrollToPageAction(
    private val targetPage: Int,
    private val pager: MainScreenViewPager
) : () -> Unit {
    override fun invoke() {
        if (pager.viewPager.currentItem < targetPage) {
            pager.nextPage()
        } else if (pager.viewPager.currentItem > targetPage) {
            pager.previousPage()
        }
    }
}
