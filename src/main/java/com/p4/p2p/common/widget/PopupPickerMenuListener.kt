/*
 * On a menu item click, clears the picker's validation message and marks the item as selected. It
 * then passes the value mapped from the item id to onItemSelectedListener and returns true,
 * marking the click handled.
 */
package com.p4.p2p.common.widget

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu

class PopupPickerMenuListener(
        private val popupPicker: PopupPickerView
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        popupPicker.apply {
            hideValidationMessage()
            setSelectedItem(item)
            onItemSelectedListener?.invoke(mapIdToValue(item.itemId))
        }

        return true
    }
}
