/*
 * Filter predicate that passes a chat item only when it is non-null.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem
import rx.functions.Func1

internal object NonNullChatFilter : Func1<ChatItem?, Boolean> {
    override fun call(item: ChatItem?): Boolean = item != null
}
