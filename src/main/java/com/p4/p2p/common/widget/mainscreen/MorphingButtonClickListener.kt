/*
 * Routes a click to the expanded or the shrunk callback, chosen by the button's current expanded
 * flag; if that callback is null, the click does nothing.
 */
package com.p4.p2p.common.widget.mainscreen

import android.view.View

internal class MorphingButtonClickListener(
    private val button: MorphingButton
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (button.expanded) {
            button.onExpandedClickListener?.invoke()
        } else {
            button.onShrinkedClickListener?.invoke()
        }
    }
}
