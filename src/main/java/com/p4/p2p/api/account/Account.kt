/*
 * The account snapshot read from JSON, combining user, email, SIM, payment card and login provider
 * data.
 */
package com.p4.p2p.api.account

import com.google.gson.annotations.SerializedName

/**
 * State stays a raw string; AccountState.fromValue turns it into an enum. Gson sets fields by
 * reflection, so even non-null types may be null if a key is missing.
 */
class Account(
        @field:SerializedName("state") val state: String,
        @field:SerializedName("user") val user: User,
        @field:SerializedName("email") val email: EmailInfo,
        @field:SerializedName("simCard") val simCard: SimCard?,
        @field:SerializedName("paymentCard") val paymentCard: PaymentCard?,
        @field:SerializedName("authenticationProviders") val authenticationProviders: AuthenticationProviders,
        @field:SerializedName("incomingCallsSuspendAt") val incomingCallsSuspendAt: Long?,
        @field:SerializedName("outgoingCallsSuspendAt") val outgoingCallsSuspendAt: Long?,
        @field:SerializedName("prepaidActivatesAt") val prepaidActivatesAt: Long?,
        @field:SerializedName("freeMonthsInQueueCount") val freeMonthsInQueueCount: Int?
)
