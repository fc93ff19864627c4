/*
 * Base view holder for history rows; bind does nothing by default, so subclasses override it only
 * when they show item data.
 */
package com.p4.p2p.selfcare.subscriptionhistory.ui.viewholder

import android.view.View
import com.p4.p2p.common.widget.BaseViewHolder
import com.p4.p2p.selfcare.factory.HistoryItem

abstract class SubscriptionHistoryItemHolder(view: View) : BaseViewHolder(view) {

    open fun bind(@Suppress("UNUSED_PARAMETER") historyItem: HistoryItem) {

    }

}
