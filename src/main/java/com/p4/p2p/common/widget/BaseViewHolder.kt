/*
 * Base RecyclerView view holder whose item click handler is wrapped in ThrottledClickListener
 * before it is set on the item view; passing null clears the handler.
 */
package com.p4.p2p.common.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.p4.p2p.utils.ThrottledClickListener

abstract class BaseViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    fun setOnItemClickListener(listener: View.OnClickListener?) {
        view.setOnClickListener(listener?.let { ThrottledClickListener(it) })
    }
}
