package com.p4.p2p.presenter

/**
 * View mix-in for one-line messages; ErrorHandler reports errors through it.
 */
interface MessageSink {
    fun showMessage(message: String)
}
