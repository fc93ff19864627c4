package com.p4.p2p.navigation

import android.animation.Animator
import com.p4.p2p.common.BaseFragment

/**
 * Applies colors and prepares list screen before display.
 */
internal class ShowListWithDataRunnable(
    internal val owner: ScreenNavigator2,
    internal val fragment: BaseFragment,
    internal val items: List<Animator>,
    internal val args: Any?,
) : () -> Unit {
    /**
     * Items go to transitionWithAnimators along with the color mode; display is left to the
     * ShowListRunnable callback.
     */
    override fun invoke() {
        owner.backgroundConfigurator.transitionWithAnimators(
            fragment.colorMode,
            items,
            ShowListRunnable(this)
        )
    }
}
