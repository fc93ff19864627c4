/*
 * Visual modes of the map pin: plain dot, ETA text or arrival tick.
 */
package com.p4.p2p.onboarding.uber.ubercoming.ui

enum class PinStyle {
    PIN,
    ETA,
    TICK
}
