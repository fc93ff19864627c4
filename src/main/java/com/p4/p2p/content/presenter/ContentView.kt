/*
 * Success view exposing an optional checkpoint and track, both null when not supplied.
 */
package com.p4.p2p.content.presenter

import com.p4.p2p.success.base.mvp.SuccessView

interface ContentView : SuccessView {
    fun getCheckpoint(): String?
    fun getTrack(): String?
}
