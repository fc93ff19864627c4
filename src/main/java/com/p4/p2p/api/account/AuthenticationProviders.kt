/*
 * Which login methods the account uses; any flag missing from the JSON stays false.
 */
package com.p4.p2p.api.account

import com.google.gson.annotations.SerializedName

class AuthenticationProviders {
    @SerializedName("facebook")
    var facebook: Boolean = false
        private set

    @SerializedName("google")
    var google: Boolean = false
        private set

    @SerializedName("hasPasswordSet")
    var hasPasswordSet: Boolean = false
        private set
}
