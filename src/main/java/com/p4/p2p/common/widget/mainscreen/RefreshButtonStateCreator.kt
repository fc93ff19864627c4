/*
 * Rebuilds RefreshButton.SavedState from a parcel. The overload without a loader passes a null
 * class loader, and newArray returns an array filled with nulls.
 */
package com.p4.p2p.common.widget.mainscreen

import android.os.Parcel
import android.os.Parcelable

class RefreshButtonStateCreator : Parcelable.ClassLoaderCreator<RefreshButton.SavedState> {

    override fun newArray(size: Int): Array<RefreshButton.SavedState?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel): RefreshButton.SavedState =
        createFromParcel(source, null)

    override fun createFromParcel(
        source: Parcel,
        loader: ClassLoader?
    ): RefreshButton.SavedState {
        return RefreshButton.SavedState(source, loader)
    }

}
