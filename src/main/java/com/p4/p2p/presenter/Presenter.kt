package com.p4.p2p.presenter

/**
 * Another name of the screen presenter contract.
 */
typealias Presenter<V> = PresenterContract<V>
