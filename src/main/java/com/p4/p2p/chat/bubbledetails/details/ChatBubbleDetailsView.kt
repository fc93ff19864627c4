/*
 * View side of the details screen: it supplies the raw date, hour and status strings and receives
 * the titles and values to show.
 */
package com.p4.p2p.chat.bubbledetails.details

import com.p4.p2p.presenter.BaseView

interface ChatBubbleDetailsView : BaseView {

	fun getDate(): String
	fun getHour(): String
	fun getStatus(): String

	fun setHeadline(text: String)
	fun setDateTitle(text: String)
	fun setDate(text: String)
	fun setHourTitle(text: String)
	fun setHour(text: String)
	fun setStatusTitle(text: String)
	fun setStatus(text: String)
}
