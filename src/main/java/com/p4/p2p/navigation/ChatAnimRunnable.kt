/*
 * Deferred action that applies arguments to the chat fragment through the navigator, then runs a
 * ChatAnimLambda transaction that reads this object's content and animRes.
 */
package com.p4.p2p.navigation

import com.p4.p2p.common.BaseFragment

/**
 * Runnable launching chat fragments with transitions.
 */
internal class ChatAnimRunnable(
    private val owner: ScreenNavigator2,
    internal val content: BaseFragment,
    private val args: Any?,
    internal val animRes: ScreenResult?,
) : () -> Unit {
    override fun invoke() {
        owner.callApplyArguments(content, args)
        owner.callRunTransaction(ChatAnimLambda(this))
    }
}
