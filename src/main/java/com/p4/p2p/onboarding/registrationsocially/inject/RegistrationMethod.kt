/*
 * Which social provider's stored token goes with the registration request.
 */
package com.p4.p2p.onboarding.registrationsocially.inject

enum class RegistrationMethod {
    GOOGLE, FB
}
