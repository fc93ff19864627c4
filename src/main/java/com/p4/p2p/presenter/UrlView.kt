package com.p4.p2p.presenter

/**
 * A view that opens links in the browser.
 */
interface UrlView : TitledView {
    fun isUrlSupported(url: String): Boolean
    fun openUrl(url: String)
}
