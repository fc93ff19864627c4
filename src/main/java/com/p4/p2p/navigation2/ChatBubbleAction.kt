/*
 * Attaches a new ChatBubbleDetailsFragment through attachFragment, which hands the fragment and
 * payload to showChatFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.chat.bubbledetails.ChatBubbleDetailsFragment

object ChatBubbleAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.attachFragment(navigationRequest, ChatBubbleDetailsFragment())
    }
}
