/*
 * Recreates BalanceChooser.ChooserSavedState from a parcel through its Parcel constructor and
 * backs its CREATOR field.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.widget

import android.os.Parcel
import android.os.Parcelable

internal class SavedStateCreator : Parcelable.Creator<BalanceChooser.ChooserSavedState> {
    override fun createFromParcel(inObj: Parcel): BalanceChooser.ChooserSavedState {
        return BalanceChooser.ChooserSavedState(inObj)
    }

    /**
     * Returns a null-filled array of the requested size.
     */
    override fun newArray(size: Int): Array<BalanceChooser.ChooserSavedState?> {
        return arrayOfNulls<BalanceChooser.ChooserSavedState>(size)
    }
}
