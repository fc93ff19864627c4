/*
 * Transaction callback for SwapFragmentRunnable that only removes the held fragment; nothing is
 * added in its place here.
 */
package com.p4.p2p.navigation

import androidx.fragment.app.FragmentTransaction

/**
 * Transaction lambda for the swapped fragment.
 */
internal class ReplaceFragmentLambda(private val holder: SwapFragmentRunnable) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        transaction.remove(holder.fragment)
    }
}
