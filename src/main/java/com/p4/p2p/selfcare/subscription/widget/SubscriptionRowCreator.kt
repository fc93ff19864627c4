/*
 * Rebuilds SubscriptionRow.RowState objects from a Parcel for Android's Parcelable machinery,
 * handing a class loader through to the RowState parcel constructor.
 */
package com.p4.p2p.selfcare.subscription.widget

import android.os.Parcel
import android.os.Parcelable

class SubscriptionRowCreator internal constructor() : Parcelable.ClassLoaderCreator<SubscriptionRow.RowState> {
    override fun createFromParcel(parcel: Parcel, loader: ClassLoader): SubscriptionRow.RowState {
        return SubscriptionRow.RowState(parcel, loader)
    }

    override fun createFromParcel(parcel: Parcel): SubscriptionRow.RowState {
        // Without a caller-supplied loader, this overload falls back to the loader of this creator
        // class. Both overloads then end in the same constructor call.
        return createFromParcel(parcel, SubscriptionRowCreator::class.java.classLoader)
    }

    override fun newArray(size: Int): Array<SubscriptionRow.RowState?> {
        return arrayOfNulls(size)
    }
}
