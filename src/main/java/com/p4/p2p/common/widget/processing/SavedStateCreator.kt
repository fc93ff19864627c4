/*
 * Supplies the Parcelable.Creator that ProcessingStatusView.SavedState exposes as CREATOR,
 * building each instance through the internal parcel constructor.
 */
package com.p4.p2p.common.widget.processing

import android.os.Parcel
import android.os.Parcelable

class SavedStateCreator internal constructor() : Parcelable.Creator<ProcessingStatusView.SavedState> {
    override fun createFromParcel(inObj: Parcel) = ProcessingStatusView.SavedState(inObj)
    override fun newArray(size: Int) = arrayOfNulls<ProcessingStatusView.SavedState>(size)
}
