/*
 * Keeps the map padding in step with the bottom sheet. Padding is updated when the sheet settles
 * expanded or collapsed, and on every slide step. Any slide also stops the presenter's polling.
 * All other states are ignored.
 */
package com.p4.p2p.onboarding.uber.ubercoming

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.p4.p2p.common.widget.BottomSheetCallbackAdapter

class SheetStateCallback(private val fragment: UberComingFragment) : BottomSheetCallbackAdapter() {

  override fun onStateChanged(bottomSheet: View, newState: Int) {
    when (newState) {
      BottomSheetBehavior.STATE_EXPANDED ->
        fragment.updateMapPadding()

      BottomSheetBehavior.STATE_COLLAPSED ->
        fragment.updateMapPadding()

      else -> {
      }
    }
  }

  override fun onSlide(bottomSheet: View, slideOffset: Float) {
    fragment.presenter.stopPolling()
    fragment.updateMapPadding()
  }
}
