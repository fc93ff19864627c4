/*
 * Helpers for sharing and viewing: a tinted close-icon bitmap, a document-viewer URL and an
 * ACTION_VIEW intent.
 */
package com.p4.p2p.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import com.p4.resources.R

object ShareHelper {

    /**
     * SRC_IN keeps the icon's shape and replaces its colours with the liver colour; a missing
     * drawable gives null.
     */
    fun closeIconBitmap(context: Context): Bitmap? {
        val drawable: Drawable? = context.getDrawableCompat(R.drawable.v_ic_action_close)
        drawable?.setColorFilter(ContextCompat.getColor(context, R.color.liver), PorterDuff.Mode.SRC_IN)
        return drawable?.let { it.createBitmap() }
    }

    /**
     * Puts the document URL, as given, into the viewer's url query parameter.
     */
    fun buildDocsViewerUrl(documentUrl: String): String =
            "https://docs.google.com/viewerng/viewer?url=$documentUrl"

    fun createViewIntent(url: String) =
            Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }

}
