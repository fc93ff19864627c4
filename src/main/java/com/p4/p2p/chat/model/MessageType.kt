/*
 * Integer row types stored in ChatItem.type, one for each ChatItem subclass.
 */
package com.p4.p2p.chat.model

enum class MessageType(val value: Int) {
    OUTGOING(0),
    INCOMING(1),
    TIME_SECTION(2),
    DAY_SECTION(3)
}
