/*
 * Subtype for next-page message load errors; its message comes from the optional ErrorInfo.
 */
package com.p4.p2p.chat.rxclient.error

import com.twilio.chat.ErrorInfo

class TwilioGetMessagesNextPageException(errorInfo: ErrorInfo?) : BaseTwilioChatException(errorInfo)
