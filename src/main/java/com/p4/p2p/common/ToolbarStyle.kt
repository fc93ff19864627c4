/*
 * Holds the six resource ids of a toolbar look and turns them into colors for BaseToolbarFragment:
 * a title color and two tint lists that switch color with a view's enabled state.
 */
package com.p4.p2p.common

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

sealed class ToolbarStyle(
        val backgroundRes: Int,
        private val titleColorRes: Int,
        private val enabledTintRes: Int,
        private val disabledTintRes: Int,
        private val secondaryEnabledRes: Int,
        private val secondaryDisabledRes: Int
) {
    fun getPrimaryTintList(context: Context): ColorStateList {
        return createTintList(context, enabledTintRes, disabledTintRes)
    }

    fun getTitleColor(context: Context): Int = ContextCompat.getColor(context, titleColorRes)

    fun getSecondaryTintList(context: Context): ColorStateList {
        return createTintList(context, secondaryEnabledRes, secondaryDisabledRes)
    }

    private fun createTintList(
            context: Context,
            enabledRes: Int,
            disabledRes: Int
    ): ColorStateList {
        // ColorStateList uses the first state set that matches. A disabled view matches the
        // negated state_enabled entry and gets disabledRes, and any other view falls through to
        // the empty set and gets enabledRes, so this order must stay.
        val states = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
        val colors = intArrayOf(
                ContextCompat.getColor(context, disabledRes),
                ContextCompat.getColor(context, enabledRes)
        )

        return ColorStateList(states, colors)
    }
}
