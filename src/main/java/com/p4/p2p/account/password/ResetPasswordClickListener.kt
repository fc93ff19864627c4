package com.p4.p2p.account.password

import android.view.View

internal class ResetPasswordClickListener(val fragment: AccountPasswordFragment) : View.OnClickListener {
    /**
     * Opens the confirmation, which sends the reset link.
     */
    override fun onClick(v: View) = fragment.presenter.onPasswordRowReload()
}
