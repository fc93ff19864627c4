package com.p4.p2p.common.widget

import android.view.View
import ui.ext.J

class PopupPickerShowListener(private val popupPicker: PopupPickerView) : J() {

    override fun c(view: View?) {
        // Makes the validation container visible whenever this callback runs.
        popupPicker.validationContainer.visibility = View.VISIBLE
    }
}
