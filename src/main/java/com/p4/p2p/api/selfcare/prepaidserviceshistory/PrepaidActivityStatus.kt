/*
 * Resolves an optional status string to a constant, ignoring case; null and unmatched values fall
 * back to NONE, and "" matches NONE directly.
 */
package com.p4.p2p.api.selfcare.prepaidserviceshistory

enum class PrepaidActivityStatus(val status: String) {
    NONE(""),
    PENDING("PENDING"),
    COMPLETED("COMPLETED"),
    FAILED("FAILED");

    companion object {

        @JvmStatic
        fun forStatus(status: String?): PrepaidActivityStatus = PrepaidActivityStatus.values()
            .firstOrNull { it.status.equals(status, true) }
            ?: PrepaidActivityStatus.NONE
    }
}
