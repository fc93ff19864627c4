/*
 * Four postpaid modes, each with a picker label and id, can be looked up by label or by id.
 */
package com.p4.p2p.onboarding.mnp.currentpostpaidmode

enum class PostpaidMode(val label: String, val id: Int) {
    HOURS_24(label = "TOMORROW", id = 0),
    END_OF_PROMOTION(label = "EOP", id = 1),
    END_OF_PERIOD_OF_NOTICE(label = "END", id = 2),
    DAY(label = "DAY", id = 3);

    companion object {

        /**
         * @param mode a string matching one of the predefined keys
         */
        fun fromLabel(mode: String): PostpaidMode {
            // Matching ignores case, so "eop" yields END_OF_PROMOTION.
            return values().firstOrNull { it.label.equals(mode, true) }
                    ?: throw IllegalArgumentException("mode not found: $mode")
        }

        /**
         * Returns null for an unknown id, for example 4.
         */
        fun fromId(id: Int): PostpaidMode? = values().firstOrNull { it.id == id }
    }
}
