/*
 * Passes the given chat item to the presenter's showMessage when invoked.
 */
package com.p4.p2p.chat

import com.p4.p2p.chat.model.ChatItem

internal class MessageResendHandler(private val fragment: ChatDialogFragment) : (ChatItem) -> Unit {

    override fun invoke(message: ChatItem) {
        fragment.presenter.showMessage(message)
    }
}
