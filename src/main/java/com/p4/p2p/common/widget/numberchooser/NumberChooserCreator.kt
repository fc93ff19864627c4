/*
 * Lets the platform rebuild NumberChooser.SavedState; newArray returns an array of the requested
 * size filled with nulls.
 */
package com.p4.p2p.common.widget.numberchooser

import android.os.Parcel
import android.os.Parcelable

/**
 * Rebuilds a NumberChooser.SavedState through its Parcel constructor.
 */
internal class NumberChooserCreator : Parcelable.Creator<NumberChooser.SavedState> {

	override fun createFromParcel(inObj: Parcel): NumberChooser.SavedState = NumberChooser.SavedState(inObj)

	override fun newArray(size: Int): Array<NumberChooser.SavedState?> = arrayOfNulls(size)
}
