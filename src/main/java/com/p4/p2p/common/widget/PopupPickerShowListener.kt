/*
 * Makes the picker's validation container visible as soon as its show animation starts, so the
 * animation runs on a visible view.
 */
package com.p4.p2p.common.widget

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListenerAdapter

class PopupPickerShowListener(private val popupPicker: PopupPickerView) : ViewPropertyAnimatorListenerAdapter() {

    override fun onAnimationStart(view: View) {
        popupPicker.validationContainer.visibility = View.VISIBLE
    }
}
