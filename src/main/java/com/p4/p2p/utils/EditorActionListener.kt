/*
 * Passes the TextView to the callback when the keyboard reports Done and marks the event handled.
 * Every other action returns false, so default handling goes on.
 */
package com.p4.p2p.utils

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorActionListener(private val callback: (TextView) -> Unit) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                callback(v!!)
                true
            }
            else -> false
        }
    }
}
