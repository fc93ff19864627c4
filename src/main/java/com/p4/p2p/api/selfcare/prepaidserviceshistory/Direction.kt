/*
 * Marks an activity with one of two directions, IN or OUT.
 */
package com.p4.p2p.api.selfcare.prepaidserviceshistory

enum class Direction {
    IN,
    OUT
}
