/*
 * Coordinator behavior that lifts a view above a bottom sheet. The child depends on any sibling
 * whose layout params carry a BottomSheetBehavior. Whenever that sheet moves, the sheet's top edge
 * sets the child's vertical translation, and the result of the base behavior is passed through
 * unchanged.
 */
package com.p4.p2p.onboarding.uber.ubercoming.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.p4.resources.R
import com.p4.p2p.utils.getDp as getDpPixelSize

internal class UberFloatingActionButtonBehavior : CoordinatorLayout.Behavior<View> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return super.layoutDependsOn(parent, child, dependency) || isBottomSheetDependency(dependency)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {

        val result = super.onDependentViewChanged(parent, child, dependency)
        // Example: a 2000px parent, a sheet top at 1400px and a 48px size_16 offset give
        // translationY = -(600 + 48) = -648. The child therefore moves up by the sheet's visible
        // height plus the margin.
        if (isBottomSheetDependency(dependency)) {
            // keep the button above the top edge of the bottom sheet
            child.translationY = -(parent.height - dependency.top + child.getDpPixelSize(R.dimen.size_16)).toFloat()
        }
        return result
    }

    /**
     * False for a null view or for one not laid out with CoordinatorLayout params.
     */
    private fun isBottomSheetDependency(view: View?): Boolean {
        val params = view?.layoutParams as? CoordinatorLayout.LayoutParams
        return params?.behavior is BottomSheetBehavior<*>
    }
}
