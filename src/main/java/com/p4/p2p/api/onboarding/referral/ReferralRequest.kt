package com.p4.p2p.api.onboarding.referral

import com.google.gson.annotations.SerializedName

internal class ReferralRequest(@field:SerializedName("referralCode")
                               private val referralCode: String)
