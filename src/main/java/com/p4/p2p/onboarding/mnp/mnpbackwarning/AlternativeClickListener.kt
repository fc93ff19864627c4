/*
 * Handles the alternative button: dismisses any shown snackbar, then asks the presenter to cancel.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning

import android.view.View

internal class AlternativeClickListener(private val fragment: MnpBackWarningFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.snackbar?.dismiss()
        fragment.presenter.onCancelRequested()
    }
}
