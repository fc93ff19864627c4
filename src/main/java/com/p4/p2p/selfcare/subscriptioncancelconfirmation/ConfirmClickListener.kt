/*
 * Handles the confirm tap on the confirmation screen. Any snackbar still showing from an earlier
 * message is dismissed before the presenter's onReady runs.
 */
package com.p4.p2p.selfcare.subscriptioncancelconfirmation

import android.view.View

internal class ConfirmClickListener internal constructor(private val fragment: SubscriptionCancelConfirmationDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val snackbar = fragment.snackbar
        snackbar?.dismiss()
        fragment.presenter.onReady()
    }
}
