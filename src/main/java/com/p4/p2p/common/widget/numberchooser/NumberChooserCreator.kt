package com.p4.p2p.common.widget.numberchooser

import android.os.Parcel
import android.os.Parcelable

/**
 * Rebuilds a NumberChooser.NavigationEvent through its Parcel constructor.
 */
internal class NumberChooserCreator : Parcelable.Creator<NumberChooser.NavigationEvent> {

	override fun createFromParcel(inObj: Parcel): NumberChooser.NavigationEvent = NumberChooser.NavigationEvent(inObj)

	override fun newArray(size: Int): Array<NumberChooser.NavigationEvent?> = arrayOfNulls(size)
}
