/*
 * Filter predicate that ignores its string and passes only while the chooser's
 * isProgrammaticUpdate is false.
 */
package com.p4.p2p.common.widget.numberchooser

import rx.functions.Func1

internal class NotProgrammaticUpdateMapper(private val chooser: NumberChooser)
	: Func1<String, Boolean> {

	override fun call(p: String): Boolean = chooser.isProgrammaticUpdate.not()

}
