/*
 * Read-only registration plate and make, both nullable, bound by Gson to same-named JSON keys.
 */
package com.p4.p2p.api.onboarding.uber.requests

import com.google.gson.annotations.SerializedName

class Vehicle(@field:SerializedName("registrationPlate")
val registrationPlate: String?, @field:SerializedName("make")
val make: String?)
