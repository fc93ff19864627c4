/*
 * Adapts a BaseFragment to TouchListener by passing each event to its dispatchTouch.
 */
package com.p4.p2p.common

import android.view.MotionEvent
import com.p4.p2p.utils.TouchListener

class FragmentTouchForwarder(private val fragment: BaseFragment) : TouchListener {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return fragment.dispatchTouch(event)
    }
}
