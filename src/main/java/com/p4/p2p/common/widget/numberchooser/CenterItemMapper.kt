/*
 * Turns a (position, flag) pair into the value at that position, storing it as selected and
 * keeping the flag.
 */
package com.p4.p2p.common.widget.numberchooser

import rx.functions.Func1

internal class CenterItemMapper(private val view: NumberChooserRecyclerView)
	: Func1<Pair<Int, Boolean>, Pair<String, Boolean>> {

	override fun call(p: Pair<Int, Boolean>): Pair<String, Boolean> = Pair(view.getCenterValue(p.first, true), p.second)

}
