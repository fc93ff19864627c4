/*
 * Parcelable creator that rebuilds PopupPickerView.PopupPickerSavedState from a Parcel and
 * allocates null-filled arrays of that saved-state type.
 */
package com.p4.p2p.common.widget

import android.os.Parcel
import android.os.Parcelable

class PopupPickerViewCreator : Parcelable.Creator<PopupPickerView.PopupPickerSavedState> {

    override fun createFromParcel(inObj: Parcel) = PopupPickerView.PopupPickerSavedState(inObj)

    override fun newArray(size: Int) = arrayOfNulls<PopupPickerView.PopupPickerSavedState>(size)
}
