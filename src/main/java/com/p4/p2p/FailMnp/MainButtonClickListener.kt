/*
 * Handles main-button taps: closes any open snackbar, then asks the presenter to retry the account
 * check.
 */
package com.p4.p2p.FailMnp

import android.view.View

class MainButtonClickListener(private val fragment: FailMnpFragment) :  View.OnClickListener {
	override fun onClick(v: View?) {
		fragment.snackbar?.dismiss()
		fragment.presenter.retryAccountCheck()
	}

}
