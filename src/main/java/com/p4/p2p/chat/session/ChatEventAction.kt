package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem

internal class ChatEventAction(private val presenter: ChatPresenter) : rx.functions.Action1<ChatItem> {
    override fun call(item: ChatItem) {
        // Each message that arrives on the channel is added to the list on screen.
        presenter.view?.addMessage(item)
    }
}
