package com.p4.p2p.login.auth

/**
 * Empty completion handler for the chat ready step.
 */
internal object NoOpAction : l.b.a_2 {
    override fun call() {
    }
}
