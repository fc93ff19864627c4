/*
 * Transaction callback that removes its fragment, setting bottom slide animations first only when
 * animate is true.
 */
package com.p4.p2p.navigation

import androidx.fragment.app.Fragment
import com.p4.resources.R
import androidx.fragment.app.FragmentTransaction

/**
 * Transaction lambda with optional bottom slide animations.
 */
internal class AnimatedAddLambda(
    private val owner: ScreenNavigator2,
    private val animate: Boolean,
    private val fragment: Fragment,
) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        if (animate)
            // This must come before remove, because custom animations apply only to operations
            // added after them.
            transaction.setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_bottom)
        transaction.remove(fragment)
    }
}
