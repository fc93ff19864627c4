package com.p4.p2p.presenter

/**
 * Activity-level view contract.
 */
interface SessionView : BaseView {
    fun onSessionReady()
}
