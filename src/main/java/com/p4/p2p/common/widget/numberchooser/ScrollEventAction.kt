/*
 * Copies the scrolling flag into the chooser's isAnimating, but only for events marked as user
 * initiated; other events leave it unchanged.
 */
package com.p4.p2p.common.widget.numberchooser

import com.p4.p2p.common.widget.numberchooser.NumberChooserScrollListener.ScrollEvent
import rx.functions.Action1

internal class ScrollEventAction(private val chooser: NumberChooser)
	: Action1<ScrollEvent> {

	override fun call(p: ScrollEvent) {
		if (p.hasUserInitiatedScroll) {
			chooser.isAnimating = p.isScrolling
		}
	}

}
