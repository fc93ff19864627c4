/*
 * Turns API prepaid activities into display-ready HistoryItems. Dates, amounts, durations and data
 * usage are formatted through the injected date formatter and the currency and byte formatters,
 * and the titles come from configuration text keys chosen by activity type. Both lateinit fields
 * must be set before mapItems is called. Output order and size match the input.
 */
package com.p4.p2p.selfcare.factory

import com.p4.p2p.api.selfcare.prepaidserviceshistory.Direction
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivity
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.TextKey
import com.p4.p2p.utils.DateFormatter
import com.p4.p2p.utils.CurrencyFormatter.formatAmountCents
import com.p4.p2p.utils.ByteFormatter

class SubscriptionItemMapper {

  /**
   * Source of localized labels through getText.
   */
  lateinit var configuration: ConfigurationManager

  lateinit var dateFormatter: DateFormatter

  fun mapItems(list: List<PrepaidActivity>): List<HistoryItem> {
    val historyItems = mutableListOf<HistoryItem>()
    list.forEachIndexed { index, activity ->

      val historyItem = HistoryItem(
        index.toLong(),
        title = typeLabel(activity.type, activity.direction),
        subtitle = dateFormatter.formatRelativeDateTime(activity.timestamp),
        amount = formatAmountCents(activity.value.cents, activity.value.currency),
        date = dateFormatter.formatDate(activity.timestamp),
        hour = dateFormatter.formatTime(activity.timestamp),
        duration = dateFormatter.formatDuration(activity.duration ?: 0),
        direction = activity.direction,
        counterpart = activity.interlocutorsMsisdn,
        dataUsage = ByteFormatter.formatBytesBoxed(activity.dataExpenditure),
        quantity = activity.quantity
      )
      historyItems.add(historyItem)
    }
    return historyItems
  }

  private fun typeLabel(type: String, direction: Direction?) : String {
    // A CALL with direction IN uses the incoming label; a CALL whose direction is OUT or null uses
    // the outgoing label. Any type other than CALL, SMS, MMS or DATA_TRANSFER gets an empty title.
    return when (type) {
      "CALL" -> {
        if (direction == Direction.IN) {
          resolveString(TextKey.SUBSCRIPTION_HISTORY_ITEM_CALL_IN)
        } else {
          resolveString(TextKey.SUBSCRIPTION_HISTORY_ITEM_CALL_OUT)
        }
      }
      "SMS" -> {
        resolveString(TextKey.SUBSCRIPTION_HISTORY_ITEM_SMS)
      }
      "MMS" -> {
        resolveString(TextKey.SUBSCRIPTION_HISTORY_ITEM_MMS)
      }
      "DATA_TRANSFER" -> {
        resolveString(TextKey.SUBSCRIPTION_HISTORY_ITEM_DATA_TRANSFER)
      }
      else -> ""
    }
  }

  private fun resolveString(key: TextKey) = configuration.getText(key)
}
