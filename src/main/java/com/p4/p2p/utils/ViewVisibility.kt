/*
 * Extensions that set a view to GONE, freeing its layout space, or to VISIBLE.
 */
package com.p4.p2p.utils

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
