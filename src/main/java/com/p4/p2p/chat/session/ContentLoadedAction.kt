/*
 * Handles each loading-state result from connectToChat. WAIT does nothing and SHOW_LOADING shows
 * progress. Both content actions check for messages whose key was not found before the chat is
 * shown.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.utils.LoadingStateMapper
import rx.functions.Action1

class ContentLoadedAction(private val presenter: ChatPresenter) : Action1<LoadingStateMapper.LoadingStateResult<List<ChatItem>?>> {

	override fun call(result: LoadingStateMapper.LoadingStateResult<List<ChatItem>?>) {
		when (result.action) {
			LoadingStateMapper.LoadingAction.WAIT -> Unit
			LoadingStateMapper.LoadingAction.SHOW_LOADING -> presenter.view?.showProgress()
			LoadingStateMapper.LoadingAction.SHOW_CONTENT_WITHOUT_LOADING, LoadingStateMapper.LoadingAction.SHOW_CONTENT_AFTER_LOADING -> {
				val content = result.value
				// If any message's key is missing, an error is shown and chat events are not
				// observed. Null content starts observation but skips showMessages.
				if (presenter.hasFailedMessages(content)) {
					presenter.view?.showLoadError()
				} else {
					presenter.observeChatEvents()
					content?.let { presenter.showMessages(it) }
				}
			}
		}
	}

}
