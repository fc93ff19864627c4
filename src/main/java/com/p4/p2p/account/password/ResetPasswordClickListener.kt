package com.p4.p2p.account.password

import android.view.View

internal class ResetPasswordClickListener(val fragment: AccountPasswordFragment) : View.OnClickListener {
    /**
     * Forwards the tap to the presenter as a reset-password confirmation.
     */
    override fun onClick(v: View) = fragment.presenter.onResetPasswordConfirmed()
}
