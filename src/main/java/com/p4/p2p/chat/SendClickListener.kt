/*
 * Handles a click by calling the fragment presenter's showConnected.
 */
package com.p4.p2p.chat

import android.view.View

internal class SendClickListener(val fragment: ChatDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.presenter.showConnected()
    }
}
