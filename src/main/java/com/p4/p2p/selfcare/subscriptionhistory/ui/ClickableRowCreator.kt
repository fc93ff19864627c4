/*
 * Rebuilds ClickableRowSavedState from a parcel for the platform; the overload without a loader
 * uses the class loader of the saved-state class.
 */
package com.p4.p2p.selfcare.subscriptionhistory.ui

import android.os.Parcel
import android.os.Parcelable
import com.p4.p2p.selfcare.subscriptionhistory.ui.SubscriptionClickableRow.ClickableRowSavedState

internal class ClickableRowCreator : Parcelable.ClassLoaderCreator<ClickableRowSavedState> {
    override fun createFromParcel(source: Parcel?): ClickableRowSavedState {
        // A null source fails here with a NullPointerException from the !! operator.
        return createFromParcel(source!!, ClickableRowSavedState::class.java.classLoader)
    }

    override fun newArray(size: Int): Array<ClickableRowSavedState?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel, loader: ClassLoader): ClickableRowSavedState {
        return ClickableRowSavedState(source, loader)
    }
}
