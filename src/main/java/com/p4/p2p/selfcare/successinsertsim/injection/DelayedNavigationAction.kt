/*
 * An Rx callback that ignores the value it receives and sends the presenter's navigator to the
 * main-screen checkpoint; SuccessInsertSimPresenterImpl uses it for its delayed navigation.
 */
package com.p4.p2p.selfcare.successinsertsim.injection

import com.p4.p2p.navigation.navigateToCheckpoint
import com.p4.p2p.navigation2.MainScreenRoutes

internal class DelayedNavigationAction(private val presenter: SuccessInsertSimPresenterImpl): rx.functions.Action1<Int> {
    override fun call(T: Int) {
        presenter.navigator
                .navigateToCheckpoint(
                        MainScreenRoutes.mainScreenAction)
    }
}
