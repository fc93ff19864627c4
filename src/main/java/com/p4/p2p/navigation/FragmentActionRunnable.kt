package com.p4.p2p.navigation

import com.p4.p2p.common.BaseFragment

/**
 * Applies the fragment's color mode, then passes the fragment and arguments on to the navigator.
 */
internal class FragmentActionRunnable(
    private val owner: ScreenNavigator2,
    private val fragment: BaseFragment,
    private val args: Any?
) : () -> Unit {
    override fun invoke() {
        // Color mode is applied with no completion callback, then callShowOnboarding runs straight
        // after.
        owner.backgroundConfigurator.setBackgroundStyle(fragment.colorMode)
        owner.callShowOnboarding(fragment, args)
    }
}
