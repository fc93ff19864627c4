package com.p4.p2p.presenter

/**
 * A source whose cached request can be dropped, so the next read starts a new one.
 */
interface Refreshable {
    fun refresh()
}
