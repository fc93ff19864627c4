/*
 * Function object that forwards each chat item it receives to the presenter's addMessage.
 */
package com.p4.p2p.chat

import com.p4.p2p.chat.model.ChatItem

internal class MessageUpdateHandler(val fragment: ChatDialogFragment) : (ChatItem) -> Unit {

    override fun invoke(message: ChatItem) {
        fragment.presenter.addMessage(message)
    }
}
