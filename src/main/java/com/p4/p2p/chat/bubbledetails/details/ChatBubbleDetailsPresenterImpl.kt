/*
 * Fills the chat bubble details view once it is created: row titles are localized from text keys,
 * while the date, hour and status values are read back from the view itself. close() navigates to
 * the chat set-mode action without clearing the back stack.
 */
package com.p4.p2p.chat.bubbledetails.details

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.navigation.navigate
import com.p4.p2p.navigation2.ChatActions

class ChatBubbleDetailsPresenterImpl : BasePresenter<ChatBubbleDetailsView>(), ChatBubbleDetailsPresenter {

	override fun getScreenEvent() = AnalyticsTracker.Screen.CHAT_BUBBLE_DETAILS

	override fun onViewCreated() {
		// Nothing is filled if no view is attached.
		val view = view ?: return

		with(view) {
			setHeadline(getLocalizedString(TextKey.CHAT_BUBBLE_DETAILS_HEADLINE))
			setDateTitle(getLocalizedString(TextKey.CHAT_BUBBLE_DETAILS_ROW_TITLE_DATE))
			setDate(getDate())
			setHourTitle(getLocalizedString(TextKey.CHAT_BUBBLE_DETAILS_ROW_TITLE_HOUR))
			setHour(getHour())
			setStatusTitle(getLocalizedString(TextKey.CHAT_BUBBLE_DETAILS_ROW_TITLE_STATUS))
			setStatus(getStatus())
		}
	}

	override fun close() {
		navigator.navigate(ChatActions.setModeAction, clearStack = false)
	}
}
