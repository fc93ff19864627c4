/*
 * On a tap, runs the fragment's validateFieldsAndSubmit rather than calling the presenter
 * directly.
 */
package com.p4.p2p.account.paymentcardedition.mvp

import android.view.View

internal class ReloadClickListener(private val fragment: AccountPaymentCardEditionFragment) : View.OnClickListener {


    override fun onClick(v: View) {
        fragment.validateFieldsAndSubmit()
    }
}
