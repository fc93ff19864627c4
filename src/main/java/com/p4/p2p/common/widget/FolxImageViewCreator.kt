/*
 * Parcelable creator that rebuilds FolxImageView.SavedState from a Parcel and allocates
 * null-filled arrays of that state type.
 */
package com.p4.p2p.common.widget

import android.os.Parcel
import android.os.Parcelable

class FolxImageViewCreator : Parcelable.Creator<FolxImageView.SavedState> {
    override fun createFromParcel(inObj: Parcel) = FolxImageView.SavedState(inObj)
    override fun newArray(size: Int) = arrayOfNulls<FolxImageView.SavedState>(size)
}
