/*
 * Filter predicate that ignores its string and passes only while the chooser's isTouching is
 * false.
 */
package com.p4.p2p.common.widget.numberchooser

import rx.functions.Func1

internal class NotTouchingMapper(private val chooser: NumberChooser)
	: Func1<String, Boolean> {

	override fun call(p: String): Boolean = chooser.isTouching.not()

}
