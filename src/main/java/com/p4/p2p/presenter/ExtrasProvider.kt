package com.p4.p2p.presenter

/**
 * A view that hands the arguments it was opened with to its presenter.
 */
interface ExtrasProvider {
    fun getExtras(): Any?
}
