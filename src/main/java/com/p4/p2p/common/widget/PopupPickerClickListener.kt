/*
 * Click listener that shows the picker's popup menu; nothing happens while popupMenu is null.
 */
package com.p4.p2p.common.widget

import android.view.View

class PopupPickerClickListener(private val popupPicker: PopupPickerView) : View.OnClickListener {

    override fun onClick(view: View) {
        popupPicker.popupMenu?.show()
    }
}
