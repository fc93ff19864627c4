/*
 * Lazily builds one shared Bypass instance and hands the same one to every later caller.
 */
package com.p4.p2p.utils

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.p4.resources.R
import `in`.uncod.android.bypass.Bypass

internal object BypassProvider {
    private var bypass: Bypass? = null

    fun getBypass(context: Context): Bypass {
        if (bypass == null) {
            // It is built from the application context so the cached instance does not keep the
            // caller's context alive.
            bypass = Bypass(context.applicationContext)
            // The bold font is resolved only once, with the first caller's context.
            bypass!!.setBoldTypeface(ResourcesCompat.getFont(context, R.font.font_gt_america_bold))
        }

        return bypass!!
    }
}
