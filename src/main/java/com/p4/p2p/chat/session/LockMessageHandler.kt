/*
 * Emits Unit on lockSubject for incoming messages while the stored checkpoint's next step is
 * CHAT_LOCK.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem
import rx.functions.Action1

internal class LockMessageHandler(
    private val presenter: ChatPresenter
) : Action1<ChatItem?> {
    override fun call(item: ChatItem?) {
        // Null items, outgoing items and a null checkpoint all fail this test and emit nothing.
        if (item is ChatItem.IncomingMessage && presenter.checkpoint?.next == "CHAT_LOCK") {
            presenter.lockSubject.onNext(Unit)
        }
    }
}
