package com.p4.p2p.selfcare.subscription

import android.view.View

/**
 * When no snackbar is set, only presenter.openCancel runs.
 */
internal class CancelSubscriptionClickListener internal constructor(
  private val fragment: SubscriptionFragment) : View.OnClickListener {

  override fun onClick(view: View?) {
    fragment.snackbar?.dismiss()
    fragment.presenter.openCancel()
  }
}
