/*
 * Forwards clicks on the main button to the fragment's presenter as onContinueClicked.
 */
package com.p4.p2p.closingacquisition

import android.view.View

internal class MainButtonClickListener(private val fragment: ClosingAcquisitionFragment) : View.OnClickListener {
  override
  fun onClick(v: View) {
    fragment.presenter.onContinueClicked()
  }
}
