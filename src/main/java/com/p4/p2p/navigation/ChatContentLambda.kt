/*
 * Transaction callback that fades the holder's chat fragment into the chat container with the
 * fragment's own tag.
 */
package com.p4.p2p.navigation

import com.p4.p2p.utils.fragmentTag
import com.p4.resources.R
import androidx.fragment.app.FragmentTransaction

/**
 * Transaction lambda adds chat fragment to the chat container.
 */
internal class ChatContentLambda(private val holder: ChatContentRunnable) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        // Passing 0 as the exit leaves it without an animation resource.
        transaction.setCustomAnimations(R.anim.fade_in, 0)
        val content = holder.content
        transaction.add(R.id.chat_content, content, content.fragmentTag())
    }
}
