/*
 * A completion callback that does nothing, used when the chat dispose stream finishes.
 */
package com.p4.p2p.login.auth

internal object NoOpAction : rx.functions.Action0 {
    override fun call() {
    }
}
