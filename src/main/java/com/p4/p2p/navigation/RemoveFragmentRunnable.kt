/*
 * Deferred action that removes its fragment by handing a RemoveFragmentLambda, which reads this
 * fragment, to the navigator's callRunTransaction.
 */
package com.p4.p2p.navigation

import androidx.fragment.app.Fragment

/**
 * Runnable for removing fragment.
 */
internal class RemoveFragmentRunnable(
    private val owner: ScreenNavigator2,
    internal val fragment: Fragment,
) : () -> Unit {
    override fun invoke() {
        owner.callRunTransaction(RemoveFragmentLambda(this))
    }
}
