/*
 * Publishes the internal MnpBackWarningNav and WarrantNav openers as public function-typed routes
 * for callers outside the module.
 */
package com.p4.p2p.navigation2

object MnpWarningRoutes {
    val mnpBackWarningRoute: (NavigationRequest) -> Unit = MnpBackWarningNav::openMnpBackWarning
    val warrantRoute: (NavigationRequest) -> Unit = WarrantNav::openWarrant
}
