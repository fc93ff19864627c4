package com.p4.p2p.common.widget.numberchooser

/**
 * Compares two string values as integers
 */
internal object NumericStringComparator : Comparator<String> {

	/**
	 * toInt throws NumberFormatException for non-integer text or text outside the Int range.
	 */
	override fun compare(o1: String, o2: String): Int {
		val i1 = o1.toInt()
		val i2 = o2.toInt()
		return i1.compareTo(i2)
	}

}
