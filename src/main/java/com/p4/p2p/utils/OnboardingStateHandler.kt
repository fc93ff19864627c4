/*
 * Keeps the onboarding checkpoint both in StateHolder memory and in OnboardingPrefs. Observers get
 * the persisted checkpoint first, then the in-memory stream.
 */
package com.p4.p2p.utils

import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.presenter.StateHolder
import com.p4.p2p.utils.prefs.OnboardingPrefs
import rx.Observable
import javax.inject.Inject

open class OnboardingStateHandler : StateHolder<Checkpoint>() {

    @Inject lateinit var persistence: OnboardingPrefs

    override fun getPrimaryObservable(): Observable<Checkpoint> = super.getPrimaryObservable().startWith(persistence.checkpoint)

    /**
     * Memory is updated first, then prefs, so later observers' startWith reads the saved
     * checkpoint.
     */
    open fun saveResponse(response: Checkpoint) {
        super.setPrimary(response)
        persistence.checkpoint = response
    }

    override fun getDefaultValue(): Checkpoint? = null
}
