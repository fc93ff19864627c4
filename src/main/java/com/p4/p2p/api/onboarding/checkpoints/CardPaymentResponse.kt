package com.p4.p2p.api.onboarding.checkpoints

/**
 * Adding a payment card answers with the onboarding account, whose checkpoint tells where to go.
 */
typealias CardPaymentResponse = Account
