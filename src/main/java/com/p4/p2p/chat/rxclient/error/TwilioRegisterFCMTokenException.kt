/*
 * Subtype for FCM token registration errors; its message comes from the optional ErrorInfo.
 */
package com.p4.p2p.chat.rxclient.error

import com.twilio.chat.ErrorInfo

class TwilioRegisterFCMTokenException(errorInfo: ErrorInfo?) : BaseTwilioChatException(errorInfo)
