/*
 * Display callbacks for chat lock state, progress, retry, title and messages. It extends
 * PresenterContract typed to ChatView, not to ChatLockView itself.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.presenter.PresenterContract

interface ChatLockView : PresenterContract<ChatView> {
    fun showConnected()
    fun showProgress()

    fun showUnlockedState()

    fun showRetry()
    fun showLockedState()
    fun showMessage(message: ChatItem)
    fun addMessage(messageItem: ChatItem)
    fun replaceMessage(messageItem: ChatItem)

    fun showEmpty()
    fun showTitle(title: String)
    fun showSubtitle(subtitle: String)

}
