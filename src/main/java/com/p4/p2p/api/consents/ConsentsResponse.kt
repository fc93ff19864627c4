package com.p4.p2p.api.consents

/**
 * The onboarding consents call answers with the same consents as the self-care one.
 */
typealias ConsentsResponse = AccountUpdate
