/*
 * Lists the prepaid activity kinds and resolves a type string to one of them.
 */
package com.p4.p2p.api.selfcare.prepaidserviceshistory

enum class PrepaidActivityType(val type: String) {
    SMS("SMS"),
    MMS("MMS"),
    TOP_UP_BY_USER("TOP_UP_BY_USER"),
    TOP_UP_BY_SERVICE("TOP_UP_BY_SERVICE"),
    TOP_UP_BY_PARTNER("TOP_UP_BY_PARTNER"),
    RESET("RESET"),
    CALL("CALL"),
    DATA_TRANSFER("DATA_TRANSFER");

    companion object {

        /**
         * Case is ignored, so "top_up_by_user" gives TOP_UP_BY_USER; an unmatched string throws
         * IllegalArgumentException instead of returning a default.
         */
        @JvmStatic
        fun forType(value: String): PrepaidActivityType {
            return PrepaidActivityType.values().firstOrNull {
                it.type.equals(value, true)
            } ?: throw IllegalArgumentException("value not found: $value")
        }
    }

}
