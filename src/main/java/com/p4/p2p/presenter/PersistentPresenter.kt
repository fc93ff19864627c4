/*
 * Adds injected auth and preference fields to BasePresenter. Being lateinit, they throw if read
 * before injection.
 */
package com.p4.p2p.presenter

import com.p4.p2p.auth.AuthProvider
import com.p4.p2p.utils.prefs.LocalSessionPrefs
import com.p4.p2p.utils.prefs.OnboardingPrefs
import javax.inject.Inject

/**
 * Base of the activity presenters that read the session.
 */
abstract class PersistentPresenter<V : SessionView> : BasePresenter<V>(), PersistenceView<V> {

    @Inject
    lateinit var authManager: AuthProvider

    @Inject
    lateinit var persistence: OnboardingPrefs

    /**
     * ChatPresenter.openChat clears the session through this field.
     */
    @Inject
    lateinit var persistenceManager: LocalSessionPrefs
}
