/*
 * Fills a clickable row with one item's title, subtitle, info and icon. The adapter creates it for
 * view type 1 and binds it by position.
 */
package com.p4.p2p.selfcare.prepaidserviceshistory.adapter.viewholder

import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityItem
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow

class DataRowViewHolder(private val row: SubscriptionClickableRow) : HistoryViewHolder(row) {
    /**
     * Every field is overwritten on each bind, so recycled rows keep nothing stale.
     */
    override fun bind(prepaidServicesHistoryItem : PrepaidActivityItem) {
        with(row)
        {
            setTitle(prepaidServicesHistoryItem.title)
            setSubtitle(prepaidServicesHistoryItem.subtitle)
            setInfo(prepaidServicesHistoryItem.info)
            setIconResId(prepaidServicesHistoryItem.iconResId)
        }
    }
}
