/*
 * Rebuilds ChatIconWithBadgeView.SavedState from a Parcel through its Parcel constructor, and
 * makes null-filled arrays, for the CREATOR field that SavedState exposes.
 */
package com.p4.p2p.common.widget.chat

import android.os.Parcel
import android.os.Parcelable

class SavedStateCreator internal constructor() : Parcelable.Creator<ChatIconWithBadgeView.SavedState> {
    override fun createFromParcel(inObj: Parcel): ChatIconWithBadgeView.SavedState {
        return ChatIconWithBadgeView.SavedState(inObj)
    }

    override fun newArray(size: Int): Array<ChatIconWithBadgeView.SavedState?> {
        return arrayOfNulls(size)
    }
}
