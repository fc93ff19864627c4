/*
 * Subtype for initial message load errors; its message comes from the optional ErrorInfo.
 */
package com.p4.p2p.chat.rxclient.error

import com.twilio.chat.ErrorInfo

class TwilioGetInitialMessagesException(errorInfo: ErrorInfo?) : BaseTwilioChatException(errorInfo)
