/*
 * Base chat exception whose message lists ErrorInfo code, status and message, or fixed fallback
 * text when null.
 */
package com.p4.p2p.chat.rxclient.error

import com.twilio.chat.ErrorInfo

open class BaseTwilioChatException(errorInfo: ErrorInfo?) : Exception(
    if (errorInfo != null) {
        with(errorInfo) {
            "Error code: $code status: $status message: $message"
        }
    } else "UnknownCauseException"
)
