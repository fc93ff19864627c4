/*
 * Sets the chooser's isProgrammaticUpdate to the inverse of the pair's flag and ignores the value.
 */
package com.p4.p2p.common.widget.numberchooser

import rx.functions.Action1

internal class SelectionStateAction(private val chooser: NumberChooser)
	: Action1<Pair<String, Boolean>> {

	override fun call(p: Pair<String, Boolean>) {
		chooser.isProgrammaticUpdate = p.second.not()
	}

}
