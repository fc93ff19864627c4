/*
 * Exposes OpenMigrationDialogAction and ReturnToHomeAction as two named request handlers.
 */
package com.p4.p2p.navigation2

object RouteHandlerPair {
    val firstHandler: (NavigationRequest) -> Unit = OpenMigrationDialogAction
    val secondHandler: (NavigationRequest) -> Unit = ReturnToHomeAction
}
