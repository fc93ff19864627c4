/*
 * Presenter contract for the chat bubble details screen, adding a close action.
 */
package com.p4.p2p.chat.bubbledetails.details

import com.p4.p2p.presenter.PresenterContract

interface ChatBubbleDetailsPresenter : PresenterContract<ChatBubbleDetailsView> {
	fun close()
}
