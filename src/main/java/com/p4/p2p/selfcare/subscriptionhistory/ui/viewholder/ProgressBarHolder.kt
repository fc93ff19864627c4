/*
 * Holds a bare ProgressBar row and keeps the base class's empty bind.
 */
package com.p4.p2p.selfcare.subscriptionhistory.ui.viewholder

import android.widget.ProgressBar

class ProgressBarHolder(progressbar: ProgressBar) : SubscriptionHistoryItemHolder(progressbar)
