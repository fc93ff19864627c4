/*
 * Pairs page metadata with the list of prepaid activities, as Gson maps the response.
 */
package com.p4.p2p.api.selfcare.prepaidserviceshistory

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.selfcare.payments.PageMeta

class PrepaidServicesActivityResponse(
    @SerializedName("meta") val meta: PageMeta,
    @SerializedName("activities") val activities: List<PrepaidActivity>
)
