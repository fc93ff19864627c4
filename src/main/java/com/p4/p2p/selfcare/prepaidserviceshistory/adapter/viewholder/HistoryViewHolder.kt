/*
 * Common base for the history adapter's holders; the default bind does nothing, so holders without
 * data need no override.
 */
package com.p4.p2p.selfcare.prepaidserviceshistory.adapter.viewholder

import android.view.View
import com.p4.p2p.common.widget.BaseViewHolder
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityItem

abstract class HistoryViewHolder(view: View) : BaseViewHolder(view) {
    open fun bind(prepaidServicesHistoryItem : PrepaidActivityItem) {}
}
