/*
 * Dismisses any showing snackbar, skipping this when there is none, then tells the presenter to
 * undo.
 */
package com.p4.p2p.account.paymentcardedition.mvp

import android.view.View

internal class UndoClickListener(private val fragment: AccountPaymentCardEditionFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.snackbar?.dismiss()
        fragment.presenter.onUndoClick()
    }

}
