package com.p4.p2p.navigation

import androidx.fragment.app.Fragment
import com.p4.p2p.common.BaseActivity

/**
 * Runnable that runs the fragment transaction and passes the arguments to the activity.
 */
internal class SwapFragmentRunnable(
    private val owner: ScreenNavigator2,
    internal val fragment: Fragment,
    private val args: Any?,
) : () -> Unit {
    /**
     * Arguments reach the content fragment only when activity is a BaseActivity; otherwise they
     * are dropped.
     */
    override fun invoke() {
        owner.callRunTransactionStatic(ReplaceFragmentLambda(this))
        (owner.activity as? BaseActivity<*, *>)?.sendToContentFragment(args)
    }
}
