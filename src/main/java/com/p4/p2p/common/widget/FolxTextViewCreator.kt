/*
 * Parcelable creator that rebuilds FolxTextView.SavedState from a Parcel and allocates null-filled
 * arrays of that state type.
 */
package com.p4.p2p.common.widget

import android.os.Parcel
import android.os.Parcelable

class FolxTextViewCreator : Parcelable.Creator<FolxTextView.SavedState> {
    override fun createFromParcel(inObj: Parcel) = FolxTextView.SavedState(inObj)
    override fun newArray(size: Int) = arrayOfNulls<FolxTextView.SavedState>(size)
}
