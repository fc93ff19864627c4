/*
 * Send states of outgoing items; NONE is their default, and mapped own messages get SUCCESS.
 */
package com.p4.p2p.chat.model

enum class SendStatus {
    NONE,
    SUCCESS,
    IN_PROGRESS,
    ERROR,
    LAST
}
