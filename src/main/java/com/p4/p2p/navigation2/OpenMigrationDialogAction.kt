/*
 * Passes the request and a freshly built MigrationDialogFragment to ActionNavigator.addFragment on
 * each invocation.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.migration.MigrationDialogFragment

object OpenMigrationDialogAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.addFragment(request, MigrationDialogFragment())
    }
}
