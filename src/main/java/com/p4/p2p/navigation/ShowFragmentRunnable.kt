package com.p4.p2p.navigation

import com.p4.p2p.common.BaseFragment

/**
 * Runnable to show fragment in the main content container.
 */
internal class ShowFragmentRunnable(
    internal val owner: ScreenNavigator2,
    internal val fragment: BaseFragment,
    internal val args: Any?,
) : () -> Unit {
    /**
     * Container and arguments are set up before CommitFragmentLambda runs the transaction that
     * places the fragment.
     */
    override fun invoke() {
        owner.callAddToContainer(fragment)
        owner.callApplyArguments(fragment, args)
        owner.callRunTransaction(CommitFragmentLambda(this))
    }
}
