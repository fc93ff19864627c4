/*
 * Dismisses the fragment's snackbar when one is set, then calls the presenter's addPaymentCard.
 */
package com.p4.p2p.account

import android.view.View

internal class AccountSnackbarLogoutClickListener (private val fragment: AccountFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.snackbar?.dismiss()
        fragment.presenter.addPaymentCard()
    }
}
