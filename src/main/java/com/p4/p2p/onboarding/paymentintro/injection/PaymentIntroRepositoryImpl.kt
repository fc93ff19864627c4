/*
 * Adds no members; PaymentIntroRepository is fulfilled by what SelfCarePresenter supplies.
 */
package com.p4.p2p.onboarding.paymentintro.injection

import com.p4.p2p.api.selfcare.injection.SelfCarePresenter

open class PaymentIntroRepositoryImpl : SelfCarePresenter(), PaymentIntroRepository
