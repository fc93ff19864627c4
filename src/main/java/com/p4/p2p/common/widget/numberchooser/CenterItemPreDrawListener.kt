/*
 * Runs once before the next draw and smoothly scrolls the list from the value nearest its center
 * to the target value. It unregisters itself first, then reads the centered child's value. It
 * turns the value difference into pixels with the row height, switches snapping off and starts the
 * scroll.
 */
package com.p4.p2p.common.widget.numberchooser

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class CenterItemPreDrawListener(private val view: NumberChooserRecyclerView, private val value: String)
	: ViewTreeObserver.OnPreDrawListener {

	override fun onPreDraw(): Boolean {
		view.viewTreeObserver.removeOnPreDrawListener(this)
		(view.layoutManager as LinearLayoutManager).let { view.findCenterChild(it) }?.let { firstEnabled ->
			view.getChildAdapterPosition(firstEnabled).takeIf { pos -> pos != RecyclerView.NO_POSITION }?.let { pos ->
				val current = view.getCenterValue(pos, false).toInt()
				val selected = value.toInt()
				// With rows of 40 px in a finite list, going from 3 to 5 gives diff 2, so the list
				// scrolls 80 px.
				val range = view.rowHeight.toInt() * if (view.isInfinite) view.offsetDelta(current, selected) else view.diff(current, selected)

				view.isSnapAllowed = false
				view.smoothScrollBy(0, range)
			}
		}
		// Returning false cancels this drawing pass.
		return false
	}
}
