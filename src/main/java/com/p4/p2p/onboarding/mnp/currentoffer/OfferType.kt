/*
 * Holds three offer types, each with a label and an id. A label lookup ignores case and throws
 * when nothing matches, while an id lookup returns null.
 */
package com.p4.p2p.onboarding.mnp.currentoffer

enum class OfferType(val label: String, val id : Int){
    CARD("PREPAID", 0),
    SUBSCRIPTION("POSTPAID", 1),
    MIX("MIX", 2);

    companion object Lookup {
        fun fromLabel(value: String): OfferType =
                values().find({ it.label.equals(value, true) }) ?: throw IllegalArgumentException("value not found: $value")

        fun fromId(value: Int): OfferType? =
                values().find({ it.id == value })
    }

}
