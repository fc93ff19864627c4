/*
 * Creation time in epoch milliseconds, or now when the message or its date is null.
 */
package com.p4.p2p.chat.model

import com.twilio.chat.Message

fun getCreationTime(message: Message?) = getCreationTimeOrNow(message)

private fun getCreationTimeOrNow(message: Message?) = message?.dateCreatedAsDate?.time ?: System.currentTimeMillis()
