package com.p4.p2p.api.onboarding.model

import com.p4.p2p.api.onboarding.checkpoints.Account

/**
 * The onboarding account as an onboarding call (such as adding a payment card) returns it.
 */
typealias OnboardingResult = Account
