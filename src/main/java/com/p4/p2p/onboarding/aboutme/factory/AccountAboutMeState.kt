/*
 * Holds the about-me answers of onboarding as a state stream. Observers first get a snapshot built
 * from the stored user-data preferences, then whatever submit publishes as the primary value.
 */
package com.p4.p2p.onboarding.aboutme.factory

import com.p4.p2p.presenter.StateHolder
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.Observable

open class AccountAboutMeState : StateHolder<AccountAboutMeState.AboutMeState>() {
    @Inject
    lateinit var onboardingPersistence: UserDataPrefs

    override fun getDefaultValue(): AboutMeState? {
        return null
    }

    // starts the state stream with the values stored so far
    override fun observeState(): Observable<AboutMeState> {
        return super.observeState().startWith(AboutMeState(
                onboardingPersistence.firstName,
                onboardingPersistence.lastName,
                onboardingPersistence.identityType,
                onboardingPersistence.identityNumber))
    }

    open fun submit(firstName: String, lastName: String, identityNumber: String) {
        // The identity type always comes from the stored preferences, so a submit cannot change
        // it, whatever the caller passes.
        primary = AboutMeState(firstName, lastName, onboardingPersistence.identityType, identityNumber)
    }

    class AboutMeState(val firstName: String, val lastName: String, val identityType: String, val identityNumber: String)
}
