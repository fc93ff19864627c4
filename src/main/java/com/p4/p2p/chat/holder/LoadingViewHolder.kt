/*
 * Wraps a progress bar as a row that keeps the base's empty bind and status update.
 */
package com.p4.p2p.chat.holder

import android.widget.ProgressBar

class LoadingViewHolder(
    val progressView: ProgressBar
) : MessageViewHolder(
    progressView
)
