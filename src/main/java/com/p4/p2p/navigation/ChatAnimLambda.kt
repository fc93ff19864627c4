/*
 * Transaction callback that adds the holder's chat fragment to the chat container, using the
 * holder's animation pair or bottom slide defaults.
 */
package com.p4.p2p.navigation

import com.p4.p2p.utils.fragmentTag
import com.p4.resources.R
import androidx.fragment.app.FragmentTransaction

/**
 * Transaction lambda adding chat fragment with optional animations.
 */
internal class ChatAnimLambda(private val holder: ChatAnimRunnable) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        // A null animRes falls back to enter_from_bottom and exit_to_bottom.
        val enter = holder.animRes?.first ?: R.anim.enter_from_bottom
        val exit = holder.animRes?.second ?: R.anim.exit_to_bottom
        transaction.setCustomAnimations(enter, exit)
        val content = holder.content
        transaction.add(R.id.chat_content, content, content.fragmentTag())
    }
}
