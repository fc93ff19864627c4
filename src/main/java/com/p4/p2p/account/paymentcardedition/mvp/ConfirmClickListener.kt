/*
 * Routes a confirm-button tap to the fragment presenter's onSaveClick.
 */
package com.p4.p2p.account.paymentcardedition.mvp

import android.view.View

internal class ConfirmClickListener(private val fragment: AccountPaymentCardEditionFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.presenter.onSaveClick()

    }

}
