/*
 * Subtype built without ErrorInfo, so its message is always the base fallback text.
 */
package com.p4.p2p.chat.rxclient.error

class TwilioChatConnectToChannelException protected constructor() : BaseTwilioChatException(null)
