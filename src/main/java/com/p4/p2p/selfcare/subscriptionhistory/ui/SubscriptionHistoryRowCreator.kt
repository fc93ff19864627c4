/*
 * Rebuilds HistoryRowSavedState objects from a Parcel when Android restores view state. Both
 * createFromParcel overloads end in the same constructor, and the one without a loader supplies
 * the class loader of HistoryRowSavedState itself.
 */
package com.p4.p2p.selfcare.subscriptionhistory.ui

import android.os.Parcel
import android.os.Parcelable

internal class SubscriptionHistoryRowCreator internal constructor() : Parcelable.ClassLoaderCreator<SubscriptionHistoryRow.HistoryRowSavedState> {

    override fun createFromParcel(source: Parcel, loader: ClassLoader): SubscriptionHistoryRow.HistoryRowSavedState {
        return SubscriptionHistoryRow.HistoryRowSavedState(source, loader)
    }

    override fun createFromParcel(source: Parcel?): SubscriptionHistoryRow.HistoryRowSavedState {
        return createFromParcel(source!!, SubscriptionHistoryRow.HistoryRowSavedState::class.java.classLoader!!)
    }

    override fun newArray(size: Int): Array<SubscriptionHistoryRow.HistoryRowSavedState?> {
        return arrayOfNulls(size)
    }
}
