/*
 * Creates ProcessingRow.ProcessingRowSavedState instances from a parcel, passing a class loader to
 * their constructor. The one-argument overload uses that class's own loader, and it throws if the
 * parcel or the loader is null.
 */
package com.p4.p2p.common.widget.processing

import android.os.Parcel
import android.os.Parcelable

class SavedStateClassLoaderCreator internal constructor() :
    Parcelable.ClassLoaderCreator<ProcessingRow.ProcessingRowSavedState> {
    override fun newArray(size: Int): Array<ProcessingRow.ProcessingRowSavedState?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel, loader: ClassLoader) =
        ProcessingRow.ProcessingRowSavedState(source, loader)

    override fun createFromParcel(source: Parcel?): ProcessingRow.ProcessingRowSavedState =
        createFromParcel(source!!, ProcessingRow.ProcessingRowSavedState::class.java.classLoader!!)
}
