/*
 * The user's names and identity number, each null when absent from the JSON.
 */
package com.p4.p2p.api.account

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.onboarding.checkpoints.IdentityNumber

class User {
    @SerializedName("firstName")
    var firstName: String? = null
        private set

    @SerializedName("lastName")
    var lastName: String? = null
        private set

    @SerializedName("identityNumber")
    var identityNumber: IdentityNumber? = null
        private set
}
