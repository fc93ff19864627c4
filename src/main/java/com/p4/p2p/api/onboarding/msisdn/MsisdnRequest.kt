/*
 * Request body with a single msisdn key; the field target lets Gson see the name.
 */
package com.p4.p2p.api.onboarding.msisdn

import com.google.gson.annotations.SerializedName

class MsisdnRequest(@field:SerializedName("msisdn")
                             private val msisdn: String)
