/*
 * Merges the latest scroll events of several lists into one event: it is scrolling if any list
 * scrolls and user initiated if any event is, so one busy list marks the whole group.
 */
package com.p4.p2p.common.widget.numberchooser

import com.p4.p2p.common.widget.numberchooser.NumberChooserScrollListener.ScrollEvent
import rx.functions.FuncN

internal object ScrollStatesCombiner
	: FuncN<ScrollEvent> {

	override fun call(vararg args: Any): ScrollEvent {
		val items = args.map { it as ScrollEvent }
		val userInitiated = items.map { it.hasUserInitiatedScroll }.contains(true)
		val scrolling = items.map { it.isScrolling }.contains(true)

		return ScrollEvent(scrolling, userInitiated)
	}

}
