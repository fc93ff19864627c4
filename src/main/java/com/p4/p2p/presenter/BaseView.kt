package com.p4.p2p.presenter

/**
 * Root of every view contract. Presenter fragments are bounded by it.
 */
interface BaseView
