/*
 * Event name with optional content parameters for mapped tracking.
 */
package com.p4.p2p.a

data class TrackingEventData(
  val eventName: String,
  val params: List<TrackingEventParam>? = null
)
