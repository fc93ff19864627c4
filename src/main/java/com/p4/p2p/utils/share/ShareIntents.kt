package com.p4.p2p.utils.share

import android.content.Intent

/**
 * The plain-text intent that both share handlers hand to a chooser.
 */
object ShareIntents {

    fun createShareIntent(message: String): Intent =
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, message)
            }
}
