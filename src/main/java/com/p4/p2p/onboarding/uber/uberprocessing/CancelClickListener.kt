/*
 * Click handler for the main button: hides any visible snackbar, then forwards the cancel click to
 * the presenter.
 */
package com.p4.p2p.onboarding.uber.uberprocessing

import android.view.View

internal class CancelClickListener(private val fragment: UberProcessingFragment) : View.OnClickListener {

  override fun onClick(v: View?) {
    fragment.snackbar?.dismiss()
    fragment.presenter.onCancelClicked()
  }
}
