/*
 * Parcelable creator that rebuilds NumberChooserProgressButton.SavedState from a Parcel and
 * allocates null-filled arrays of that saved-state type.
 */
package com.p4.p2p.common.widget

import android.os.Parcel
import android.os.Parcelable

class NumberChooserProgressButtonCreator : Parcelable.Creator<NumberChooserProgressButton.SavedState> {
    override fun createFromParcel(inObj: Parcel) = NumberChooserProgressButton.SavedState(inObj)
    override fun newArray(size: Int) = arrayOfNulls<NumberChooserProgressButton.SavedState>(size)
}
