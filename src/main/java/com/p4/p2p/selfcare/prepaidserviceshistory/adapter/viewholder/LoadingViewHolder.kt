/*
 * Holder for the trailing progress row; it keeps the empty inherited bind.
 */
package com.p4.p2p.selfcare.prepaidserviceshistory.adapter.viewholder

import android.widget.ProgressBar

class LoadingViewHolder(progressbar: ProgressBar) : HistoryViewHolder(progressbar)
