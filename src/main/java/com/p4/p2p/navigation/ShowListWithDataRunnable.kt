package com.p4.p2p.navigation

import com.p4.p2p.common.BaseFragment

/**
 * Applies colors and prepares list screen before display.
 */
internal class ShowListWithDataRunnable(
    internal val owner: ScreenNavigator2,
    internal val fragment: BaseFragment,
    internal val items: List<*>,
    internal val args: Any?,
) : () -> Unit {
    /**
     * Items go to applyColorMode along with the color mode; display is left to the
     * ShowListRunnable callback.
     */
    override fun invoke() {
        owner.backgroundConfigurator.applyColorMode(
            fragment.colorMode,
            items,
            ShowListRunnable(this)
        )
    }
}
