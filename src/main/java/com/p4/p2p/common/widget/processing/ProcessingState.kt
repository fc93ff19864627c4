/*
 * Pairs a phase with a flag; when last is true, the connector line below the circle is not drawn.
 */
package com.p4.p2p.common.widget.processing

class ProcessingState(val mode: ProcessingPhase, val last: Boolean = false)
