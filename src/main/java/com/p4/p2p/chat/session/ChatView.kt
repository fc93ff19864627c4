/*
 * Screen contract the chat presenter drives. setMessages replaces the whole list, while addMessage
 * and addOwnMessage append one item. showLockedState or showUnlockedState is chosen by
 * OnboardingChatHandler. showLoadError comes from the dispatcher and the initial-load error
 * handler. isChatLocked is the only query.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.presenter.BaseView

interface ChatView : BaseView {

    fun setMessages(messages: List<ChatItem>)

    fun showLoading()

    fun showAvatarUrl(avatar: String)

    fun showChatDetails(
        userName: String,
        displayNameSuffix: String,
        description: String,
        country: String,
        avatar: String
    )
    fun showProgress()
    fun addOwnMessage(message: ChatItem.OutgoingMessage)
    fun addMessage(message: ChatItem)
    fun showTitle(title : String)
    fun showSubtitle2(subtitle : String)
    fun showStatus(status : String)
    fun showUnlockedState()
    fun showLockedState()
    fun setChannelSid(sid: String)
    fun showFriendName(friendName: String)
    fun showLoadError()
    fun isChatLocked(): Boolean
    fun showMessage(message: ChatItem)
}
