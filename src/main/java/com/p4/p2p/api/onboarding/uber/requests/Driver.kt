/*
 * Read-only name and phone number, both nullable, bound by Gson to same-named JSON keys.
 */
package com.p4.p2p.api.onboarding.uber.requests

import com.google.gson.annotations.SerializedName

class Driver(@field:SerializedName("name")
val name: String?, @field:SerializedName("phoneNumber")
val phoneNumber: String?)
