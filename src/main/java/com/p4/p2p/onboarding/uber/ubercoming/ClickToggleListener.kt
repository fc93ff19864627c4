/*
 * Forwards any click to the fragment presenter's onStart and ignores the clicked view.
 */
package com.p4.p2p.onboarding.uber.ubercoming

import android.view.View

internal class ClickToggleListener(private val fragment: UberComingFragment) : View.OnClickListener {

  override fun onClick(view: View?) {
    fragment.presenter.onStart()
  }
}
