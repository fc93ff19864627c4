/*
 * Starts the fragment's entrance animations on a global layout pass, then unregisters itself.
 * While coordinatorLayout is null it stays registered and runs again on the next pass.
 */
package com.p4.p2p.onboarding.uber.ubercoming

import android.view.ViewTreeObserver

class SheetLayoutListener(private val fragment: UberComingFragment) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    fragment.startEntranceAnimations()

    if (fragment.coordinatorLayout == null) {
      return
    }

    fragment.coordinatorLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
  }
}
