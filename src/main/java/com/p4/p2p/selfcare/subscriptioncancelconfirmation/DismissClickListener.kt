/*
 * Handles the main button tap on the confirmation screen. A visible snackbar is dismissed first,
 * then the presenter's dismiss is called.
 */
package com.p4.p2p.selfcare.subscriptioncancelconfirmation

import android.view.View

internal class DismissClickListener internal constructor(private val fragment: SubscriptionCancelConfirmationDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val snackbar = fragment.snackbar
        snackbar?.dismiss()
        fragment.presenter.dismiss()
    }
}
