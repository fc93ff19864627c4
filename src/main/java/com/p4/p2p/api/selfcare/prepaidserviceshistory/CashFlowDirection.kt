/*
 * Resolves a cash-flow direction string to an enum constant, ignoring case, and maps it to the
 * sign shown before an amount.
 */
package com.p4.p2p.api.selfcare.prepaidserviceshistory

enum class CashFlowDirection(val direction: String) {
    PROFIT("PROFIT"),
    EXPENSE("EXPENSE");

    companion object {

        @JvmStatic
        fun forDirection(value: String): CashFlowDirection {
            return CashFlowDirection.values().firstOrNull {
                it.direction.equals(value, true)
            } ?: throw IllegalArgumentException("value not found: $value")
        }

        /**
         * Case is ignored, so "profit" gives "+"; a string matching no constant throws
         * IllegalArgumentException from forDirection.
         */
        @JvmStatic
        fun getMoneySign(value: String): String = when (forDirection(value)) {
            CashFlowDirection.PROFIT -> "+"
            CashFlowDirection.EXPENSE -> "-"
            else -> ""
        }
    }
}
