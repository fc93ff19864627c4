/*
 * Wraps a no-argument lambda as a View.OnClickListener; each click runs it and the view argument
 * is unused.
 */
package com.p4.p2p.common.widget.processing

import android.view.View

internal class DelegateClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) = action()
}
