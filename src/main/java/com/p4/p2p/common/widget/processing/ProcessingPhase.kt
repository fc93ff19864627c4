/*
 * Lists the three phases of a step, and ProcessingStatusView draws each one differently.
 */
package com.p4.p2p.common.widget.processing

enum class ProcessingPhase {
    NOT_STARTED,
    IN_PROGRESS,
    DONE
}
