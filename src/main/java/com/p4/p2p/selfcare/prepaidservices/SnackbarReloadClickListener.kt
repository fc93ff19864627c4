/*
 * Dismisses the fragment's snackbar if present, then has the presenter navigate to the main
 * screen.
 */
package com.p4.p2p.selfcare.prepaidservices

import android.view.View

class SnackbarReloadClickListener(private val fragment: PrepaidServicesFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        fragment.snackbar?.dismiss()
        fragment.presenter.navigateToMainScreen()
    }
}
