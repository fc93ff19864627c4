/*
 * Provides a debug-badge styling hook whose body does nothing.
 */
package com.p4.p2p.utils

import android.widget.TextView

class DebugBadgeStyler {
    /**
     * Leaves [debugBadge] unchanged.
     */
    fun applyDebugBadge(debugBadge: TextView) {
    }
}
