/*
 * Exposes the internal ProcessingAddNav and UberIntroReplaceNav openers as public function-typed
 * routes.
 */
package com.p4.p2p.navigation2

object UberRoutes {
    val processingRoute: (NavigationRequest) -> Unit = ProcessingAddNav::openProcessingAdd
    val uberIntroRoute: (NavigationRequest) -> Unit = UberIntroReplaceNav::openUberIntroReplace
}
