package com.p4.p2p.api.onboarding.checkpoints

/**
 * Type of an identity document.
 */
enum class DocumentType(val label: String, val id: Int) {
    /**
     * EMPTY uses id -1, so it never collides with the real ids 0 to 3.
     */
    EMPTY("", -1),
    PASSPORT("PASSPORT", 0),
    RESIDENCE_CARD("RESIDENCE_CARD", 1),
    ID_CARD("ID_CARD", 2),
    PESEL("PESEL", 3);

    companion object {
        /**
        Returns DocumentType from label or throws
        IllegalArgumentException in case of not existing label
         */
        fun fromValue(value: String): DocumentType = values().find { it.label.equals(value, ignoreCase = true) }
                ?: throw IllegalArgumentException("value not found: $value")

        /**
         * Matches id exactly; an unknown id such as 4 throws IllegalArgumentException.
         */
        fun fromId(id: Int): DocumentType = values().find { it.id == id }
                ?: throw IllegalArgumentException("id not found: $id")
    }
}
