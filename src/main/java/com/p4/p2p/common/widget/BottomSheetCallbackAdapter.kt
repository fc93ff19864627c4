/*
 * Gives BottomSheetCallback empty bodies for both the state-change and slide callbacks, so
 * subclasses override only the one they need.
 */
package com.p4.p2p.common.widget

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class BottomSheetCallbackAdapter: BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
