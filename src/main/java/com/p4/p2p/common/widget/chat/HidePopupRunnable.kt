/*
 * Starts the popup's fade-out, attaching a new PopupFadeListener each time it runs.
 */
package com.p4.p2p.common.widget.chat

internal class HidePopupRunnable(internal val popup: ChatMessagePopupView) : Runnable {
    override fun run() {
        popup.fadeAnimator.addListener(PopupFadeListener(this))
        popup.fadeAnimator.start()
    }
}
