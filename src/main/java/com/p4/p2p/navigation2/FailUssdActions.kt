/*
 * Exposes FailUssdAction as a function value for callers that expect a lambda.
 */
package com.p4.p2p.navigation2

object FailUssdActions {
    val failUssdAction: (NavigationRequest) -> Unit = FailUssdAction
}
