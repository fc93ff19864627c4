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
     * Showing is left to the PostActionRunnable handed to applyColorMode, not called directly
     * here.
     */
    override fun invoke() {
        owner.backgroundConfigurator.applyColorMode(
            fragment.colorMode,
            PostActionRunnable(this)
        )
    }
}
