/*
 * Pairs a content type key with its string value.
 */
package com.p4.p2p.a

data class TrackingEventParam(
  val contentType: ContentType,
  val content: String
)
