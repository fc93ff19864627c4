/*
 * Click handler for the current-location button; it only calls the presenter's onStart.
 */
package com.p4.p2p.onboarding.uber.uberprocessing

import android.view.View

internal class ProceedClickListener(private val fragment: UberProcessingFragment) : View.OnClickListener {

  override fun onClick(v: View?) {
    fragment.presenter.onStart()
  }
}
