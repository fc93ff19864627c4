/*
 * Joins the combined values with no separator and passes the result through
 * PhoneNumberFormatter.prefixCountryCode.
 */
package com.p4.p2p.common.widget.numberchooser

import rx.functions.FuncN

internal object JoinSelectedItemsFunc
	: FuncN<String> {

	override fun call(vararg args: Any): String = PhoneNumberFormatter.prefixCountryCode(args.joinToString(separator = ""))
}
