/*
 * Supplies string items to a RecyclerView, either as a plain list or, when infinite, as
 * Int.MAX_VALUE positions that wrap onto the items with modulo. In infinite mode startPosition
 * starts far from both ends, so the list can scroll a long way in either direction.
 */
package com.p4.p2p.common.widget.numberchooser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p4.resources.R

internal class NumberChooserAdapter(
		private val items: List<String>,
		private val infinite: Boolean
) : RecyclerView.Adapter<NumberItemViewHolder>() {

	companion object {

		/**
		 * Lies close to half of Int.MAX_VALUE, which leaves room to scroll both ways.
		 */
		private var startOffset: Int = 1073741820
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberItemViewHolder {
		return LayoutInflater.from(parent.context)
				.inflate(R.layout.view_number_chooser_recycler_item, parent, false).let {
					NumberItemViewHolder(it)
				}
	}

	override fun onBindViewHolder(holder: NumberItemViewHolder, position: Int) {
		// Wraps the position: with 10 items, position 1073741825 binds item 5.
		val actualPosition = if (infinite) position % items.size else position
		holder.bindText(items[actualPosition])
	}

	/**
	 * Int.MAX_VALUE is what NumberChooserRecyclerView.isInfinite checks for.
	 */
	override fun getItemCount(): Int = if (infinite) Int.MAX_VALUE else items.size

	val startPosition: Int get() = if (infinite) startOffset else 0

	fun getItemAt(position: Int): String = items[if (infinite) position % items.size else position]

	/**
	 * Returns -1 when the value is absent. When infinite, it returns the copy of the item found in
	 * the run of items that holds startOffset.
	 */
	fun indexOfValue(value: String): Int = items.indexOf(value).takeIf { it != -1 }
			?.let { if (infinite) it + startOffset - startOffset % items.size else it } ?: -1
}
