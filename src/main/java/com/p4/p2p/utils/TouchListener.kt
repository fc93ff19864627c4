/*
 * Single-method contract that receives a MotionEvent and returns a Boolean.
 */
package com.p4.p2p.utils

import android.view.MotionEvent

interface TouchListener {
    fun onTouchEvent(event: MotionEvent): Boolean
}
