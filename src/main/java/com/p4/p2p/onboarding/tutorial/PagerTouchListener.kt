/*
 * Feeds touch events from another view into the fragment's ViewPager, so swipes on that view page
 * the tutorial, and returns whether the pager handled them.
 */
package com.p4.p2p.onboarding.tutorial

import android.view.MotionEvent
import android.view.View

internal class PagerTouchListener(private val fragment: TutorialFragment) : View.OnTouchListener {

    override fun onTouch(
        v: View?,
        event: MotionEvent?
    ): Boolean {
        return fragment.viewPager.onTouchEvent(event)
    }
}
