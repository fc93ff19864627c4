/*
 * Makes a view using this CoordinatorLayout behavior dodge bottom inset edges, shifting it for
 * siblings that inset the bottom, unless its layout params already name dodge edges.
 */
package com.p4.p2p.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

class MoveUpwardBehavior : CoordinatorLayout.Behavior<View> {
    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onAttachedToLayoutParams(lp: CoordinatorLayout.LayoutParams) {
        if (lp.dodgeInsetEdges == Gravity.NO_GRAVITY) {
            lp.dodgeInsetEdges = Gravity.BOTTOM
        }
    }
}
