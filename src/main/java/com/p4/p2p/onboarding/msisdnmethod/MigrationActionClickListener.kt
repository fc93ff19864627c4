package com.p4.p2p.onboarding.msisdnmethod

import android.view.View

internal class MigrationActionClickListener(
    private val fragment: MsisdnMethodFragment,
    private val action: () -> Unit
) : View.OnClickListener {
    /**
     * Calls dismiss() on the current snackbar, if there is one, before running the action.
     */
    override fun onClick(v: View?) {
        fragment.snackbar?.dismiss()
        action.invoke()
    }
}
