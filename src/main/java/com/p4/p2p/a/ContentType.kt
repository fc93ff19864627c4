/*
 * Single label used as a key for tracking event parameters.
 */
package com.p4.p2p.a

enum class ContentType(val label: String) {
    ONBOARDING("onboarding")
}
