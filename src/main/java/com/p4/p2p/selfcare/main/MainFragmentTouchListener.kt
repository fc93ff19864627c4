/*
 * Passes each touch event to setupToolbar()'s forwardTouchEvent, calling setupToolbar anew for
 * every event.
 */
package com.p4.p2p.selfcare.main

import android.view.MotionEvent
import android.view.View

internal class MainFragmentTouchListener(
    private val fragment: MainFragment
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return fragment.setupToolbar().forwardTouchEvent(event)
    }
}
