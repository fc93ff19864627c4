/*
 * Exposes AccountAboutMeAction as a function value for callers that expect a lambda.
 */
package com.p4.p2p.navigation2

object AccountAboutMeActions2 {
    val accountAboutMeAction: (NavigationRequest) -> Unit = AccountAboutMeAction
}
