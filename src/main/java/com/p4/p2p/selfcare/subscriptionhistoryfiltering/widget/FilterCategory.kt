/*
 * Lists the usage categories the history filter can select; CategorySection maps each one to a
 * row.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget

enum class FilterCategory {
    CALL,
    MESSAGES,
    DATA_TRANSFER
}
