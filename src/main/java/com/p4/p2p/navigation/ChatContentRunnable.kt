package com.p4.p2p.navigation

import com.p4.p2p.common.BaseFragment

/**
 * Runnable used to show chat fragment inside chat container.
 */
internal class ChatContentRunnable(
    private val owner: ScreenNavigator2,
    internal val content: BaseFragment,
    private val args: Any?,
) : () -> Unit {
    override fun invoke() {
        // content::setArguments is called only when toBundle returns non-null, before the transaction runs.
        content.toBundle(args)?.also(content::setArguments)
        owner.callRunTransactionStatic(ChatContentLambda(this))
    }
}
