/*
 * Rebuilds OutgoingMessageView.SavedState from a parcel and allocates empty arrays of it. The view
 * exposes an instance as its CREATOR.
 */
package com.p4.p2p.chat.ui.view

import android.os.Parcel
import android.os.Parcelable

class SavedStateCreator internal constructor() : Parcelable.Creator<OutgoingMessageView.SavedState> {

	override fun createFromParcel(inObj: Parcel): OutgoingMessageView.SavedState {
		return OutgoingMessageView.SavedState(inObj)
	}

	override fun newArray(size: Int): Array<OutgoingMessageView.SavedState?> {
		return arrayOfNulls(size)
	}
}
