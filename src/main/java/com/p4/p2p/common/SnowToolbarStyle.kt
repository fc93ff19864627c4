package com.p4.p2p.common

import com.p4.resources.R

/**
 * Snow background with liver title and icons, and a blueberry badge tint.
 */
object SnowToolbarStyle : ToolbarStyle(
        R.drawable.toolbar_snow_background,
        R.color.liver, // Title
        R.color.liver, // Enabled tint
        R.color.liver_a30, // Disabled tint
        R.color.blueberry, // Secondary enabled
        R.color.blueberry_a50 // Secondary disabled
)
