/*
 * Parcelable creator that rebuilds FolxButton.SavedState from a Parcel and allocates null-filled
 * arrays of that state type.
 */
package com.p4.p2p.common.widget

import android.os.Parcel
import android.os.Parcelable

class FolxButtonCreator : Parcelable.Creator<FolxButton.SavedState> {
    override fun createFromParcel(inObj: Parcel) = FolxButton.SavedState(inObj)
    override fun newArray(size: Int) = arrayOfNulls<FolxButton.SavedState>(size)
}
