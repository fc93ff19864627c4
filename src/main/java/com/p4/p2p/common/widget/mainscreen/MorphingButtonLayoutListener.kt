/*
 * After the button's first layout, unregisters itself, records the laid-out size as the start
 * dimensions and, for a non-expanded button, applies full progress.
 */
package com.p4.p2p.common.widget.mainscreen

import android.view.ViewTreeObserver

internal class MorphingButtonLayoutListener(
    private val button: MorphingButton
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if (button.isLaidOut) {
            button.viewTreeObserver.removeOnPreDrawListener(this)
            button.startWidth = button.width
            button.startHeight = button.height
            if (!button.expanded) {
                button.applyProgress(1f)
            }
        }
        // Returning true lets every draw pass go ahead, even before layout.
        return true
    }

}
