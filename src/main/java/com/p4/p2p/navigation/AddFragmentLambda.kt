/*
 * Transaction callback that defers to the navigator's callAddFragment, passing it the fragment
 * captured at construction and the transaction being built.
 */
package com.p4.p2p.navigation

import com.p4.p2p.common.BaseFragment
import androidx.fragment.app.FragmentTransaction

/**
 * Transaction lambda for adding fragment to container.
 */
internal class AddFragmentLambda(
    private val owner: ScreenNavigator2,
    private val fragment: BaseFragment,
    ) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        owner.callAddFragment(fragment, transaction)
    }
}
