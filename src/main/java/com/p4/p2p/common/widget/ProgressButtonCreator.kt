/*
 * Class-loader-aware creator for ProgressButton.ProgressButtonSavedState. When Android supplies a
 * ClassLoader it is passed to the state; the plain createFromParcel instead uses the loader that
 * loaded this creator class.
 */
package com.p4.p2p.common.widget

import android.os.Parcel
import android.os.Parcelable

internal class ProgressButtonCreator : Parcelable.ClassLoaderCreator<ProgressButton.ProgressButtonSavedState> {
    override fun newArray(size: Int) = arrayOfNulls<ProgressButton.ProgressButtonSavedState>(size)
    override fun createFromParcel(parcel: Parcel): ProgressButton.ProgressButtonSavedState =
            ProgressButton.ProgressButtonSavedState(parcel, javaClass.classLoader)
    override fun createFromParcel(inObj: Parcel, loader: ClassLoader) =
            ProgressButton.ProgressButtonSavedState(inObj, loader)
}
