/*
 * Waits until the button has been laid out, then unregisters itself and syncs the pager's buttons
 * to the scroll fraction of the current page.
 */
package com.p4.p2p.common.widget.mainscreen

import android.view.ViewTreeObserver

internal class ButtonPagerPreDrawListener(
    private val button: MorphingButton,
    private val pager: MainScreenViewPager
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if (button.isLaidOut) {
            button.viewTreeObserver.removeOnPreDrawListener(this)
            val dx = pager
                .computeScrollFraction(pager.viewPager.currentItem)
            pager.updateButtonsOf(dx, false, true)
        }
        // Returning false cancels every draw pass this listener sees, including those before
        // layout completes.
        return false
    }
}
