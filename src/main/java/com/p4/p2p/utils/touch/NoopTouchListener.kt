/*
 * Behaves like EmptyTouchListener: consumeTouch returns false and observeEvents completes without
 * items.
 */
package com.p4.p2p.utils.touch

import android.view.MotionEvent
import rx.Observable

class NoopTouchListener : TouchListener {

    fun consumeTouch(event: MotionEvent?): Boolean {
        return false
    }

    fun observeEvents(): Observable<Void> {
        return Observable.empty()
    }

}
