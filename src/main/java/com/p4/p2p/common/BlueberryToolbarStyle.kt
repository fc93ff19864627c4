package com.p4.p2p.common

import com.p4.resources.R

/**
 * Blueberry background with white title, icons and badge, and white_a30 when disabled.
 */
object BlueberryToolbarStyle : ToolbarStyle(
        R.color.blueberry,
        R.color.white, // Title
        R.color.white, // Enabled tint
        R.color.white_a30, // Disabled tint
        R.color.white, // Secondary enabled
        R.color.white_a30 // Secondary disabled
)
