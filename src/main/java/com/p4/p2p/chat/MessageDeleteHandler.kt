/*
 * Function object that hands a chat item to the presenter's replaceMessage.
 */
package com.p4.p2p.chat

import com.p4.p2p.chat.model.ChatItem

internal class MessageDeleteHandler(val fragment: ChatDialogFragment) : (ChatItem) -> Unit {

    override fun invoke(message: ChatItem) {
        fragment.presenter.replaceMessage(message)
    }
}
