/*
 * Adds no members of its own; its repository methods come from its supertypes.
 */
package com.p4.p2p.onboarding.aboutme.factory

import com.p4.p2p.api.selfcare.injection.SelfCarePresenter

class AboutMeRepositoryImpl : SelfCarePresenter(), AboutMeRepository
