/*
 * Carries the Facebook user's profile fields and access token string.
 */
package com.p4.p2p.auth.facebook

data class FacebookProfileInfo(
    val userId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val facebookToken: String
)
