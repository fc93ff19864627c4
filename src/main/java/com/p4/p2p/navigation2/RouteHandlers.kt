/*
 * Exposes three handlers: loginHandler runs OpenAccountCancelConfirmationAction,
 * registrationHandler runs PopBackAction, and closeHandler runs InvokeCallbackWithResultAction.
 */
package com.p4.p2p.navigation2

object RouteHandlers {
    val loginHandler: (NavigationRequest) -> Unit = OpenAccountCancelConfirmationAction
    val registrationHandler: (NavigationRequest) -> Unit = PopBackAction
    val closeHandler: (NavigationRequest) -> Unit = InvokeCallbackWithResultAction
}
