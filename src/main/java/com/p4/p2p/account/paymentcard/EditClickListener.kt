/*
 * Handles the edit button: hides any shown snackbar, then asks the presenter to refresh.
 */
package com.p4.p2p.account.paymentcard

import android.view.View

internal class EditClickListener(private val fragment: AccountPaymentCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.snackbar?.dismiss()
        fragment.presenter.refresh()
    }
}
