package com.p4.p2p.presenter

import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.ChatActions

/**
 * Presenter contract of the screens with the chat menu item in their toolbar.
 */
interface ChatTitleView<V : TitledView> : PresenterContract<V> {

    /**
     * Called once the toolbar menu is set up.
     */
    fun onChatReady() {
        ChatViewHelper.setChatTitle(this)
    }

    fun onRetry() {
        ChatViewHelper.navigateToDefault(this)
    }

    fun onChatIconClicked() {
        navigator.navigate(ChatActions.chatDialogAction)
    }

    object ChatViewHelper {

        /**
         * Gives the chat menu item its title.
         */
        fun setChatTitle(presenter: ChatTitleView<*>) {
            presenter.view?.setTitle30(presenter.getLocalizedString(TextKey.CHAT_TITLE))
        }

        /**
         * Closes the chat.
         */
        fun navigateToDefault(presenter: ChatTitleView<*>) {
            presenter.navigator.navigate(ChatActions.defaultAction)
        }
    }
}
