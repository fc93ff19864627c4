/*
 * Stores each emitted string as the chooser's currentNumber.
 */
package com.p4.p2p.common.widget.numberchooser

import rx.functions.Action1

internal class StringValueAction(private val chooser: NumberChooser)
	: Action1<String> {

	override fun call(p: String) {
		chooser.currentNumber = p
	}

}
