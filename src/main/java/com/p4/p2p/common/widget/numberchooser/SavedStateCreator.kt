/*
 * Creator behind NumberChooserRecyclerView.SavedState.CREATOR; it delegates to the Parcel
 * constructor, and newArray returns nulls.
 */
package com.p4.p2p.common.widget.numberchooser

import android.os.Parcel
import android.os.Parcelable

internal class SavedStateCreator : Parcelable.Creator<NumberChooserRecyclerView.SavedState> {

	override fun createFromParcel(inObj: Parcel): NumberChooserRecyclerView.SavedState = NumberChooserRecyclerView.SavedState(inObj)

	override fun newArray(size: Int): Array<NumberChooserRecyclerView.SavedState?> = arrayOfNulls(size)
}
