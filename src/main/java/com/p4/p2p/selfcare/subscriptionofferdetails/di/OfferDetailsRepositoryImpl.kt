/*
 * Implements the repository contract with no members of its own, relying on SelfCarePresenter.
 */
package com.p4.p2p.selfcare.subscriptionofferdetails.di

import com.p4.p2p.api.selfcare.injection.SelfCarePresenter

class OfferDetailsRepositoryImpl : SelfCarePresenter(), OfferDetailsRepository
