/*
 * An email address and whether it is confirmed.
 */
package com.p4.p2p.api.account

import com.google.gson.annotations.SerializedName

class EmailInfo(@field:SerializedName("email") val email: String, @field:SerializedName("isConfirmed") val isConfirmed: Boolean)
