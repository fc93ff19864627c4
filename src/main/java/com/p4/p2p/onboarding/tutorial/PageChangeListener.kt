/*
 * Passes each newly selected ViewPager position to the fragment's presenter, which tracks it and
 * switches the action buttons.
 */
package com.p4.p2p.onboarding.tutorial

import androidx.viewpager.widget.ViewPager

class PageChangeListener(val fragment: TutorialFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.presenter.onPageSelected(position)
    }
}
