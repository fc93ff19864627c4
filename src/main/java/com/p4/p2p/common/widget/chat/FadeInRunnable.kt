/*
 * Fades the popup's gradient background in to full opacity over 400 ms.
 */
package com.p4.p2p.common.widget.chat

internal class FadeInRunnable(private val popup: ChatMessagePopupView) : Runnable {
    override fun run() {
        popup.chatMessagePopupBackground.animate().alpha(1.0f).setDuration(400).start()
    }
}
