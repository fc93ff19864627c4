/*
 * Holds the current history filters as mutable state, starting with the TotalHistory range and
 * every FilterCategory value selected.
 */
package com.p4.p2p.selfcare.factory

import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.FilterCategory
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.FilterRange
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.HistoryFilters

class FilterHolder {
  var filters: HistoryFilters = HistoryFilters(FilterRange.TotalHistory, FilterCategory.values().toList())
}
