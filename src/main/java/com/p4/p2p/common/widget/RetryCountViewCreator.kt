/*
 * Parcelable creator that rebuilds RetryCountView.SavedState from a parcel and allocates
 * null-filled arrays of it.
 */
package com.p4.p2p.common.widget

import android.os.Parcel
import android.os.Parcelable

internal class RetryCountViewCreator : Parcelable.Creator<RetryCountView.SavedState> {
    override fun createFromParcel(inObj: Parcel) = RetryCountView.SavedState(inObj)

    override fun newArray(size: Int): Array<RetryCountView.SavedState?> = arrayOfNulls(size)
}
