/*
 * Each constant's label is passed as the method argument of the login request.
 */
package com.p4.p2p.login.auth

enum class LoginMethod(val label: String) {
    FB("facebook"),
    GOOGLE("google"),
    EMAIL("email")
}
