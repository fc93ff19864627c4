package com.p4.p2p.common

import com.p4.resources.R

/**
 * Default style: transparent background, white throughout, and white_a30 when disabled.
 */
object TransparentToolbarStyle : ToolbarStyle(
        R.color.transparent,
        R.color.white, // Title
        R.color.white, // Enabled tint
        R.color.white_a30, // Disabled tint
        R.color.white, // Secondary enabled
        R.color.white_a30 // Secondary disabled
)
