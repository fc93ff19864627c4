/*
 * Stages of a number-porting transfer, each mapped to the status string that a porting case
 * reports.
 */
package com.p4.p2p.api.onboarding.porting.transfer

enum class MnpProcessStatus(val code: String) {
    WAITING_FOR_DONOR("WAITING_FOR_DONOR"),
    WAITING_FOR_SIM_AVAILABILITY("WAITING_FOR_SIM_AVAILABILITY"),
    SIM_AVAILABLE("SIM_AVAILABLE"),
    SIM_AVAILABLE_DATE_EXCEEDED("SIM_AVAILABLE_DATE_EXCEEDED"),
    WAITING_FOR_PROCESS_FINISH("WAITING_FOR_PROCESS_FINISH"),
    COMPLETED("COMPLETED");

    companion object {
        /**
         * The match ignores case, so "completed" gives COMPLETED; an unknown status throws
         * IllegalArgumentException naming the value instead of defaulting.
         */
        fun fromValue(status: String): MnpProcessStatus {
            return values().find { it.code.equals(status, ignoreCase = true) }
                ?: throw IllegalArgumentException("status not found: $status")
        }
    }
}
