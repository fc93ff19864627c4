/*
 * Holds one history row with every value already formatted as text; it is Serializable and is the
 * object openItemDetail passes to navigate, and direction, counterpart, dataUsage and quantity may
 * be null.
 */
package com.p4.p2p.selfcare.factory

import com.p4.p2p.api.selfcare.prepaidserviceshistory.Direction

import java.io.Serializable

class HistoryItem(
  private val position: Long,
  val title: String,
  val subtitle: String,
  val amount: String,
  val date: String,
  val hour: String,
  val duration: String,
  val direction: Direction?,
  val counterpart: String?,
  val dataUsage: String?,
  val quantity: Int?,
) : Serializable
