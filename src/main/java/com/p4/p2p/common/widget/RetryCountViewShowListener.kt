/*
 * Animator listener that makes the given RetryCountView visible when a show animation starts, so
 * it can animate in.
 */
package com.p4.p2p.common.widget

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListenerAdapter

internal class RetryCountViewShowListener(private val retryView: RetryCountView) : ViewPropertyAnimatorListenerAdapter() {

    override fun onAnimationStart(view: View) {
        retryView.visibility = View.VISIBLE
    }
}
