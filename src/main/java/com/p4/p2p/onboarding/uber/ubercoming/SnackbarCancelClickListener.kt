/*
 * Dismisses the snackbar if one is showing, then calls the presenter's cancel, in that order.
 */
package com.p4.p2p.onboarding.uber.ubercoming

import android.view.View

internal class SnackbarCancelClickListener(private val fragment: UberComingFragment) : View.OnClickListener {

  override fun onClick(view: View?) {
    fragment.snackbar?.dismiss()
    fragment.presenter.cancel()
  }
}
