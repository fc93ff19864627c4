package com.p4.p2p.onboarding.uber.ubercoming

import android.view.ViewGroup
import android.view.ViewTreeObserver

class MarginPreDrawListener(private val fragment: UberComingFragment) : ViewTreeObserver.OnPreDrawListener {

  override fun onPreDraw(): Boolean {
    // Removed first so the margin is computed only once.
    fragment.currentLocationButton.viewTreeObserver.removeOnPreDrawListener(this)

    // Set the end margin so that it lines up with the location end guideline
    fragment.currentLocationButton.layoutParams.let {
      val lp = it as? ViewGroup.MarginLayoutParams
      // For example, a width of 1080 with the guideline's left edge at 960 gives a marginEnd of 120.
      lp?.marginEnd = fragment.coordinatorLayout.width - fragment.currentLocationGuideline.left
      fragment.currentLocationButton.layoutParams = lp
    }

    // False cancels this frame, so the next draw uses the new margin.
    return false
  }

}
