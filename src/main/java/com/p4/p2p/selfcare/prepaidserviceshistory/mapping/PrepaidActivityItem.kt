/*
 * Display row for one prepaid activity, grouped by groupId.
 */
package com.p4.p2p.selfcare.prepaidserviceshistory.mapping

class PrepaidActivityItem(
  val id: Int,
  val groupId: Int,
  val title: String,
  val subtitle: String,
  val info: String,
  val iconResId: Int
)
