/*
 * Transaction callback for ShowFragmentRunnable that places its fragment in the main content
 * container and records the step on the back stack, so each shown screen can be popped.
 */
package com.p4.p2p.navigation

import com.p4.p2p.utils.fragmentTag
import com.p4.resources.R
import androidx.fragment.app.FragmentTransaction

/**
 * Fragment transaction lambda: configures placement and tag.
 */
internal class CommitFragmentLambda(private val holder: ShowFragmentRunnable) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        val fm = holder.owner.activity.supportFragmentManager
        val fragment = holder.fragment
        // With an empty back stack, as for the first screen, the fragment is added with vertical
        // slides; once any entry exists, the current one is replaced with horizontal slides, which
        // reverse on pop.
        if (fm.getBackStackEntryCount() > 0) {
            transaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            transaction.replace(R.id.fragment_content, fragment, fragment.fragmentTag())
        } else {
            transaction.setCustomAnimations(
                R.anim.enter_from_bottom,
                R.anim.exit_to_top,
                R.anim.enter_from_top,
                R.anim.exit_to_bottom
            )
            transaction.add(R.id.fragment_content, fragment, fragment.fragmentTag())
        }
        transaction.addToBackStack(holder.fragment.fragmentTag())
    }
}
