/*
 * Flips the fragment's bottom sheet between expanded and collapsed on each click. A click while
 * the sheet is in any other state, such as dragging or settling, changes nothing.
 */
package com.p4.p2p.onboarding.uber.ubercoming

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class SheetToggleClickListener(private val fragment: UberComingFragment) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (fragment.behavior.state) {
      BottomSheetBehavior.STATE_EXPANDED -> fragment.behavior.state =
          BottomSheetBehavior.STATE_COLLAPSED

      BottomSheetBehavior.STATE_COLLAPSED -> fragment.behavior.state =
          BottomSheetBehavior.STATE_EXPANDED

      else -> {
      }
    }
  }
}
