/*
 * Adds no members; SelfCarePresenter supplies every member of the repository.
 */
package com.p4.p2p.account.paymentcard.factory

import com.p4.p2p.api.selfcare.injection.SelfCarePresenter

class PaymentCardRepositoryImpl : SelfCarePresenter(), PaymentCardRepository
