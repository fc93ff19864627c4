/*
 * Open wrapper around an Android Context that reads integer and string resources and opens assets;
 * each method can be overridden by a subclass.
 */
package com.p4.p2p.utils

import android.content.Context
import java.io.InputStream

open class ResourceProvider(private val context: Context) {

    open fun getIntegerResource(id: Int): Int {
        return context.resources.getInteger(id)
    }

    open fun getString(resId: Int): String {
        return context.getString(resId)
    }

    // Opens an asset by its path.
    open fun openAsset(path: String): InputStream {
        // The caller receives an open stream and is responsible for closing it.
        return context.resources.assets.open(path)
    }
}
