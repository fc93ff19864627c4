package com.p4.p2p.common.widget

import android.view.View
import ui.ext.J

internal class RetryCountViewShowListener(private val retryView: RetryCountView) : J() {

    /**
     * Ignores the passed view and always makes retryView visible.
     */
    override fun c(view: View) {
        retryView.visibility = View.VISIBLE
    }
}
