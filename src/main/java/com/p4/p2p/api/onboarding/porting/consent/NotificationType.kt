/*
 * Notification channels, each carrying the string code used in requests.
 */
package com.p4.p2p.api.onboarding.porting.consent

enum class NotificationType(val code: String) {
    SMS("SMS"),
    EMAIL("EMAIL"),
    CHAT("CHAT")
}
