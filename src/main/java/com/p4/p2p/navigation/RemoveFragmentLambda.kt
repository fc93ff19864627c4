/*
 * Transaction callback that removes the fragment held by a RemoveFragmentRunnable; it sets no
 * animations and no back stack entry.
 */
package com.p4.p2p.navigation

import androidx.fragment.app.FragmentTransaction

/**
 * Transaction lambda for removing fragment.
 */
internal class RemoveFragmentLambda(private val holder: RemoveFragmentRunnable) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        transaction.remove(holder.fragment)
    }
}
