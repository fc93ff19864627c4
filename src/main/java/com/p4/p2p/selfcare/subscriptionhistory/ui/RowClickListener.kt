/*
 * Click handler for one history row that passes its bound item to the adapter's callback.
 */
package com.p4.p2p.selfcare.subscriptionhistory.ui

import android.view.View
import com.p4.p2p.selfcare.factory.HistoryItem

internal class RowClickListener(val adapter: SubscriptionHistoryAdapter, val item: HistoryItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.callback(item)
    }

}
