/*
 * Forwards clicks on the secondary button to the fragment's presenter as onSecondaryClicked.
 */
package com.p4.p2p.closingacquisition

import android.view.View

internal class SecondaryButtonClickListener(private val fragment: ClosingAcquisitionFragment)
    : View.OnClickListener {
  override
  fun onClick(v: View) {
    fragment.presenter.onSecondaryClicked()
  }
}
