package com.p4.p2p.navigation

import com.p4.p2p.common.BaseFragment

/**
 * Applies the fragment's color mode with a completion callback.
 */
internal class NavigateWithCallbackRunnable(
    internal val owner: ScreenNavigator2,
    internal val fragment: BaseFragment,
    internal val args: Any?,
) : () -> Unit {
    /**
     * Showing is left to the PostActionRunnable handed to transitionTo, not called directly
     * here.
     */
    override fun invoke() {
        owner.backgroundConfigurator.transitionTo(
            fragment.colorMode,
            PostActionRunnable(this)
        )
    }
}
