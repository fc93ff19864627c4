/*
 * Gson request body confirming a porting case with two consent flags and a list of notification
 * channel names.
 */
package com.p4.p2p.api.onboarding.porting.consent

import com.google.gson.annotations.SerializedName

class CaseConfirmRequest(
    @SerializedName("powerOfAttorney")
    private val powerOfAttorney: Boolean,
    @SerializedName("technicalBreakConsent")
    private val technicalBreakConsent: Boolean,
    @SerializedName("notificationTypes")
    private val notificationTypes: List<String>,
)
