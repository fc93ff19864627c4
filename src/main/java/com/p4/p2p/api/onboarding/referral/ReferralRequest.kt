/*
 * Request body sending a referral code under the referralCode key.
 */
package com.p4.p2p.api.onboarding.referral

import com.google.gson.annotations.SerializedName

class ReferralRequest(@field:SerializedName("referralCode")
                               private val referralCode: String)
