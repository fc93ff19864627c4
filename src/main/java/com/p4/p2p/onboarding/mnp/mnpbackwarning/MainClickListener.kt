/*
 * Handles the main button: dismisses any shown snackbar, then tells the presenter the main button
 * was clicked.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning

import android.view.View

internal class MainClickListener(private val fragment: MnpBackWarningFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.snackbar?.dismiss()
        fragment.presenter.onMainButtonClicked()
    }
}
