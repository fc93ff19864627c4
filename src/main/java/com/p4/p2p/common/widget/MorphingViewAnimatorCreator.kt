/*
 * Parcelable creator that rebuilds MorphingViewAnimator.SavedState from a Parcel and allocates
 * null-filled arrays of that state type.
 */
package com.p4.p2p.common.widget

import android.os.Parcel
import android.os.Parcelable

class MorphingViewAnimatorCreator : Parcelable.Creator<MorphingViewAnimator.SavedState> {
    override fun createFromParcel(inObj: Parcel) = MorphingViewAnimator.SavedState(inObj)
    override fun newArray(size: Int) = arrayOfNulls<MorphingViewAnimator.SavedState>(size)
}
