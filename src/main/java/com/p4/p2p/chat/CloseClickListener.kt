/*
 * Forwards a click on the attached view to the fragment's sendCurrentMessage.
 */
package com.p4.p2p.chat

import android.view.View

internal class CloseClickListener(val fragment: ChatDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.sendCurrentMessage()
    }
}
