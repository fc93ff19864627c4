/*
 * Shows long snackbars over the fragment's view and opens URLs in a browser through the host
 * activity. showMessage keeps the latest snackbar so dismissSnackbar can close it, and it does
 * nothing while view is null. isUrlSupported checks the raw URL, while openUrl first passes it
 * through ShareHelper.buildDocsViewerUrl. Both need an attached activity.
 */
package com.p4.p2p.common

import com.google.android.material.snackbar.Snackbar
import com.p4.p2p.presenter.ChatTitleView
import com.p4.p2p.presenter.TitledView
import com.p4.p2p.utils.canOpenUrlInBrowser
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.openUrlInBrowser
import com.p4.p2p.utils.ShareHelper

abstract class SnackbarFragment<V : TitledView, P : ChatTitleView<V>> : ChatMenuFragment<V, P>() {

    private var snackbar: Snackbar? = null

    open fun showMessage(message: String) {
        view?.run {
            snackbar = makeSnackbar(this, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    fun isUrlSupported(url: String) = activity!!.canOpenUrlInBrowser(url)

    fun openUrl(url: String) {
        val extendedUrl = ShareHelper.buildDocsViewerUrl(url)
        activity!!.openUrlInBrowser(extendedUrl)
    }
}
