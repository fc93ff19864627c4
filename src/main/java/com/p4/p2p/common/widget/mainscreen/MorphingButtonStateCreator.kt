/*
 * Rebuilds MorphingButton.SavedState from a parcel. The overload without a loader passes a null
 * class loader, and newArray returns an array filled with nulls.
 */
package com.p4.p2p.common.widget.mainscreen

import android.os.Parcel
import android.os.Parcelable

class MorphingButtonStateCreator : Parcelable.ClassLoaderCreator<MorphingButton.SavedState> {

    override fun newArray(size: Int): Array<MorphingButton.SavedState?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel): MorphingButton.SavedState =
        createFromParcel(source, null)

    override fun createFromParcel(source: Parcel, loader: ClassLoader?): MorphingButton.SavedState {
        return MorphingButton.SavedState(source, loader)
    }

}
