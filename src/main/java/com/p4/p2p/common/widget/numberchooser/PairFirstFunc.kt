/*
 * Drops the flag from a (value, flag) pair and keeps only the value.
 */
package com.p4.p2p.common.widget.numberchooser

import rx.functions.Func1

internal object PairFirstFunc
	: Func1<Pair<String, Boolean>, String> {

	override fun call(p: Pair<String, Boolean>): String = p.first

}
