/*
 * Holds one number chooser row and writes the given text into its label, which is looked up once
 * when the holder is created.
 */
package com.p4.p2p.common.widget.numberchooser

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p4.resources.R

class NumberItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val label: TextView = itemView.findViewById(R.id.view_number_chooser_item_tv)

    fun bindText(text: String) {
        label.text = text
    }
}
