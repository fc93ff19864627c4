package com.p4.p2p.chat.bubbledetails

import android.view.View

internal class CloseClickListener(private val fragment: ChatBubbleDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The fragment's onBackAction forwards to presenter.close, so this is the close action.
        fragment.onBackAction()
    }
}
