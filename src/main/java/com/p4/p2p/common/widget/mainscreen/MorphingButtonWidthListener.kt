/*
 * Runs once on the first pre-draw, with no layout check, to set the button's start width and, when
 * expanded, shift it horizontally within its container.
 */
package com.p4.p2p.common.widget.mainscreen

import android.view.ViewTreeObserver
import com.p4.p2p.utils.getMeasuredWidthWithMargins

internal class MorphingButtonWidthListener(
    private val button: MorphingButton,
    private val baseOffset: Int,
    private val containerWidth: Int
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        button.viewTreeObserver.removeOnPreDrawListener(this)
        // A non-expanded width is built from baseOffset, the icon's width with margins and three
        // expanded paddings; an expanded button keeps its current width.
        button.startWidth = if (!button.expanded) {
            baseOffset +
                button.iconImageView.getMeasuredWidthWithMargins() +
                button.expandedPadding + button.expandedPadding + button.expandedPadding
        } else {
            button.width
        }
        if (button.expanded) {
            // Integer division halves the gap: a 1000 px container and 600 px button add 200 to
            // translationX.
            val alignParentRightOffset = containerWidth - button.width
            button.translationX = button.translationX + alignParentRightOffset / 2
        }
        return true
    }

}
