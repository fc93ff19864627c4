/*
 * Routes each chat item to the view. Null items are dropped. Items the presenter flags as failed
 * show a load error, and the rest are shown.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem
import rx.functions.Action1

internal class ChatMessageDispatcher(private val presenter: ChatPresenter) : Action1<ChatItem?> {
    override fun call(item: ChatItem?) {
        if (item == null) return
        if (presenter.isFailedMessage(item)) {
            presenter.view?.showLoadError()
        } else {
            presenter.view?.showMessage(item)
        }
    }
}
