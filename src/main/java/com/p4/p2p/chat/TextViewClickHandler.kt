/*
 * Function object that sends the fragment's current message whenever it is invoked with a
 * TextView.
 */
package com.p4.p2p.chat

import android.widget.TextView

internal class TextViewClickHandler(val fragment: ChatDialogFragment) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        fragment.sendCurrentMessage()
    }
}
