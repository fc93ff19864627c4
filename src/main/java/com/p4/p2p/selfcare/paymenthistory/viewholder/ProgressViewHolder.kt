/*
 * Wraps a progress bar and keeps the inherited bind, which does nothing.
 */
package com.p4.p2p.selfcare.paymenthistory.viewholder

import android.widget.ProgressBar

class ProgressViewHolder(progressbar: ProgressBar) : PaymentHistoryViewHolder(progressbar)
