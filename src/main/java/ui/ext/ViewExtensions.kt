/*
 * false uses GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
 */
package ui.ext

import android.view.View

fun View.setVisible(visible: Boolean) {
	visibility = if (visible) View.VISIBLE else View.GONE
}
