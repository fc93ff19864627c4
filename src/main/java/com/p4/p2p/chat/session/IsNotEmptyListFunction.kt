/*
 * Validation predicate that is true only for a non-null, non-empty list; both null and empty give
 * false.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem

internal object IsNotEmptyListFunction : (List<ChatItem>?) -> Boolean {
	override fun invoke(content: List<ChatItem>?): Boolean {
		return content?.isNotEmpty() ?: false
	}
}
