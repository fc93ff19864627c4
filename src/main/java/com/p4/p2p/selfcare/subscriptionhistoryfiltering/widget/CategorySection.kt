/*
 * Manages the category part of a filter view as three check rows for calls, messages and data
 * transfer, which all start checked. A single click listener toggles each row but never unchecks
 * the last checked one, so at least one category stays selected. configure sets the labels.
 * getSelectedCategories and setCategories convert between checked rows and FilterCategory values
 * through the companion maps keyed by row view id.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget

import android.view.View
import android.widget.TextView
import com.p4.resources.R

internal class CategorySection(
        val view: View
) {
    private val categoryTextView = view.findViewById<TextView>(R.id.subscription_history_filtering_category_text_view)
    private val callsRow = view.findViewById<FilterRow>(R.id.subscription_history_filtering_calls_row)
    private val messagesRow = view.findViewById<FilterRow>(R.id.subscription_history_filtering_messages_row)
    private val dataTransferRow = view.findViewById<FilterRow>(R.id.subscription_history_filtering_data_transfer_row)
    private val allRows = arrayOf(callsRow, messagesRow, dataTransferRow)
    private var configuration: FilterLabelsConfiguration? = null

    init {
        // Disallow deselecting all categories. At least one has to be selected
        val listener = View.OnClickListener { row ->
            if (row is FilterRow) {
                if (!row.checked) {
                    row.setChecked(true)
                } else {
                    // Unchecking is allowed only while another row stays checked. For example, if
                    // only calls is checked, clicking it leaves it checked.
                    if (allRows.count { it.checked } > 1) {
                        row.setChecked(false)
                    }
                }
            }
        }
        allRows.forEach { it.setOnClickListener(listener) }

        // Select all by default
        allRows.forEach { it.setChecked(true) }
    }

    fun configure(configuration: FilterLabelsConfiguration) {
        this.configuration = configuration
        categoryTextView.text = configuration.category
        callsRow.setName(configuration.calls)
        messagesRow.setName(configuration.messages)
        dataTransferRow.setName(configuration.dataTransfer)
    }

    /**
     * Results follow the order of allRows (calls, messages, data transfer), not the order of
     * clicks. Any checked row whose id is missing from the map is dropped.
     */
    fun getSelectedCategories(): List<FilterCategory> = allRows.filter { it.checked }.mapNotNull { idToCategoryMap[it.id] }

    fun setCategories(categories: List<FilterCategory>) {
        // An empty list checks every row. This matches the default in init and keeps the
        // at-least-one rule.
        if (categories.isEmpty()) {
            allRows.forEach { it.setChecked(true) }
        } else {
            allRows.forEach { it.setChecked(false) }
            for (category in categories) {
                // All three enum values are in the map, so each category finds its row. Duplicates
                // just check the same row twice.
                categoryToId[category]?.let { id ->
                    view.findViewById<FilterRow>(id).setChecked(true)
                }
            }
        }
    }

    companion object {
        val idToCategoryMap = mapOf(
                R.id.subscription_history_filtering_calls_row to FilterCategory.CALL,
                R.id.subscription_history_filtering_messages_row to FilterCategory.MESSAGES,
                R.id.subscription_history_filtering_data_transfer_row to FilterCategory.DATA_TRANSFER
        )
        /**
         * This inverse lookup is valid because ids and categories pair one to one.
         */
        val categoryToId = idToCategoryMap.entries.associate { it.value to it.key }
    }
}
