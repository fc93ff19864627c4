/*
 * Reads one "available" flag from JSON; it stays false unless the response sets it.
 */
package com.p4.p2p.api.onboarding.uber.requests

import com.google.gson.annotations.SerializedName

class Availability internal constructor() {
    @SerializedName("available")
    var isAvailable: Boolean = false
        private set
}
