/*
 * Streams the current email: each observer first gets the persisted email, then every value
 * submitted afterwards.
 */
package com.p4.p2p.utils

import com.p4.p2p.utils.prefs.UserDataPrefs
import rx.Observable
import rx.subjects.BehaviorSubject
import javax.inject.Inject

open class EmailStateHandler {

    @Inject lateinit var onboardingPersistence: UserDataPrefs

    private val stateSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val stateObservable: Observable<String> = stateSubject.asObservable().onBackpressureLatest()

    /**
     * The persisted email is read on each call, so the injected field must be set first; the
     * subject then replays its last submitted value, if any.
     */
    open fun observeEmail(): Observable<String> = stateObservable.startWith(onboardingPersistence.email)

    open fun submitEmail(response: String) = stateSubject.onNext(response)

}
