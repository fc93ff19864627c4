/*
 * Turns prepaid activity API data into display rows. mapResponses, mapResponse and
 * mapPrepaidServicesResponse all pass their activities to mapActivities, with a groupId for every
 * row: the response's current page number, or 0 for balance data. Each row's title, amount text,
 * info line and icon depend on the activity's status and type. The injected ConfigurationManager
 * resolves names and texts, and DateFormatter gives relative times, so both must be injected
 * before any mapping call.
 */
package com.p4.p2p.selfcare.prepaidserviceshistory.mapping

import com.p4.resources.R
import com.p4.p2p.api.selfcare.prepaid.PrepaidBalance
import com.p4.p2p.api.selfcare.prepaidserviceshistory.CashFlowDirection
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivity
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivityStatus
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivityStatus.FAILED
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivityStatus.PENDING
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivityType
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivityType.CALL
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivityType.MMS
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivityType.RESET
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivityType.SMS
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivityType.TOP_UP_BY_PARTNER
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivityType.TOP_UP_BY_SERVICE
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivityType.TOP_UP_BY_USER
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidServicesActivityResponse
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.TextKey
import com.p4.p2p.utils.CurrencyFormatter
import com.p4.p2p.utils.DateFormatter
import javax.inject.Inject

open class PrepaidActivityMapper {
  
  /**
   * Resolves each activity's name and the in-progress subtitle text.
   */
  @Inject
  lateinit var folxConfiguration: ConfigurationManager
  /**
   * Formats the timestamps of activities that are not pending as relative date-times.
   */
  @Inject
  lateinit var dateFormatter: DateFormatter
  
  
  /**
   * Get status icon
   * @param activity - PrepaidActivity
   * @return Int - icon resource id
   */
  private fun statusIconResId(activity: PrepaidActivity): Int {
    // Only top-ups reach this status icon. Any status other than PENDING or FAILED gets the
    // completed icon.
    return when(PrepaidActivityStatus.forStatus(activity.status)) {
      PENDING -> R.drawable.v_ic_activity_topup_processing
      FAILED -> R.drawable.v_ic_activity_topup_error
      else -> R.drawable.v_ic_activity_topup_completed
    }
  }
  
  /**
   * Get type icon
   * @param activity - PrepaidActivity
   * @return Int - icon resource id
   */
  private fun typeIconResId(activity: PrepaidActivity): Int {
    // This when has no else branch, so it compiles only while it covers every PrepaidActivityType
    // value. A new type needs its own branch here.
    return when(PrepaidActivityType.forType(activity.type)) {
      SMS -> R.drawable.v_ic_activity_sms
      MMS -> R.drawable.v_ic_activity_mms
      CALL -> R.drawable.v_ic_activity_call
      PrepaidActivityType.DATA_TRANSFER -> R.drawable.v_ic_data_transfer
      RESET -> R.drawable.v_ic_activity_topup_reset
      // Top-ups show their status instead of a type icon. For example, a FAILED top-up by user
      // gets the error icon.
      TOP_UP_BY_SERVICE, TOP_UP_BY_USER, TOP_UP_BY_PARTNER -> statusIconResId(activity)
    }
  }

  /**
   * Get subtitle data
   * @param activity - PrepaidActivity
   * @return String
   */
  private fun subtitleOf(activity: PrepaidActivity): String {
    // This text is fetched for every activity, even when the status is not PENDING.
    val inProgress = folxConfiguration.getText(TextKey.PREPAID_SERVICES_HISTORY_ROW_SUBTITLE_IN_PROGRESS)
    return when(PrepaidActivityStatus.forStatus(activity.status)) {
      // Pending activities show the in-progress text instead of a date.
      PENDING -> inProgress
      else -> dateFormatter.formatRelativeDateTime(activity.timestamp)
    }
  }

  /**
   * Map responses
   * @param prepaidServicesActivityResponseList list of PrepaidServicesActivityResponse[]
   * @return list of PrepaidActivityItem[]
   */
  open fun mapResponses(prepaidServicesActivityResponseList: List<PrepaidServicesActivityResponse>): List<PrepaidActivityItem> {
    // Collects rows from all pages in input order.
    val activities = mutableListOf<PrepaidActivityItem>()
    
    // Each response's page number becomes its rows' groupId, so rows from page 2 carry groupId 2.
    // The id and page pair can then find the activity again.
    prepaidServicesActivityResponseList.forEach {response ->
      activities.addAll(
        mapActivities(
          activities = response.activities,
          groupId = response.meta.currentPage
        )
      )
    }
    
    // An empty input list gives an empty list.
    return activities
  }

  /**
   * Map single response
   * @param prepaidServicesActivityResponse PrepaidServicesActivityResponse
   * @return list of PrepaidActivityItem[]
   */
  open fun mapResponse(prepaidServicesActivityResponse: PrepaidServicesActivityResponse): List<PrepaidActivityItem> {
    // Maps one page, as used for a newly received response.
    return mapActivities(
      activities = prepaidServicesActivityResponse.activities,
      groupId = prepaidServicesActivityResponse.meta.currentPage
    )
  }
  
  /**
   * Map PrepaidBalance
   * @param prepaidServicesResponse PrepaidBalance
   * @return list of PrepaidActivityItem[]
   */
  open fun mapPrepaidServicesResponse(prepaidServicesResponse: PrepaidBalance): List<PrepaidActivityItem> {
    // Balance data has no page, so its rows are fixed at groupId 0.
    return mapActivities(
      activities = prepaidServicesResponse.lastActivities,
      groupId = 0
    )
  }
  
  /**
   * Map values to PrepaidActivityItem
   * @param activities list of PrepaidActivity[]
   * @param groupId - Int - page identifier
   * @return list of PrepaidActivityItem[]
   */
  private fun mapActivities(activities: List<PrepaidActivity>, groupId: Int): List<PrepaidActivityItem> {
    // Produces exactly one row per input activity, in the same order.
    return activities.map {activityData ->
      val name = folxConfiguration.getResolvedValue(activityData.name)
      
      when(PrepaidActivityStatus.forStatus(activityData.status)) {
        FAILED -> {
          // A failed activity has every %s in its name replaced by the formatted amount. Its
          // subtitle is a zero amount in the same currency, and info still comes from subtitleOf.
          PrepaidActivityItem(
            id = activityData.id,
            groupId = groupId,
            title = name
              .replace(
                "%s",
                CurrencyFormatter.formatAmountCents(activityData.value.cents, activityData.value.currency)
              ),
            subtitle = CurrencyFormatter.formatCents(0, activityData.value.currency),
            info = subtitleOf(activityData),
            iconResId = typeIconResId(activityData)
          )
        }
        
        else -> {
          // Other statuses keep the name as the title. The subtitle puts the sign from
          // getMoneySign directly before the formatted amount.
          PrepaidActivityItem(
            id = activityData.id,
            groupId = groupId,
            title = name,
            subtitle = "${CashFlowDirection.getMoneySign(activityData.cashFlowDirection)}${
              CurrencyFormatter.formatAmountCents(activityData.value.cents, activityData.value.currency)
            }",
            info = subtitleOf(activityData),
            iconResId = typeIconResId(activityData)
          )
        }
      }
    }
  }
}
