/*
 * Rebuilds SubscriptionClickableRow.ClickableRowState from a Parcel. It serves as that class's
 * CREATOR, which the platform uses when restoring saved view state.
 */
package com.p4.p2p.selfcare.subscription.widget

import android.os.Parcel
import android.os.Parcelable

class SavedStateCreator internal constructor() : Parcelable.ClassLoaderCreator<SubscriptionClickableRow.ClickableRowState> {
    override fun createFromParcel(source: Parcel, loader: ClassLoader): SubscriptionClickableRow.ClickableRowState {
        return SubscriptionClickableRow.ClickableRowState(source, loader)
    }

    /**
     * Without a given loader, it reads the child states with ClickableRowState's own class loader.
     * A null parcel fails at the non-null assertion.
     */
    override fun createFromParcel(parcel: Parcel?): SubscriptionClickableRow.ClickableRowState {
        return createFromParcel(parcel!!, SubscriptionClickableRow.ClickableRowState::class.java.classLoader!!)
    }

    override fun newArray(size: Int): Array<SubscriptionClickableRow.ClickableRowState?> = arrayOfNulls(size)
}
