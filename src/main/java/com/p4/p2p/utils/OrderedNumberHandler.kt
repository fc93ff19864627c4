/*
 * Streams the current ordered number: each observer first gets the persisted value, then every
 * number submitted afterwards.
 */
package com.p4.p2p.utils

import com.p4.p2p.utils.prefs.UserDataPrefs
import rx.Observable
import rx.subjects.BehaviorSubject
import javax.inject.Inject

open class OrderedNumberHandler {

    @Inject lateinit var onboardingPersistence: UserDataPrefs

    private val stateSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val stateObservable: Observable<String> = stateSubject.asObservable().onBackpressureLatest()

    /**
     * The persisted value is read on each call, so the injected prefs must be set first; the
     * subject then replays its last submitted number, if any.
     */
    open fun observeOrderedNumber(): Observable<String> = stateObservable.startWith(onboardingPersistence.orderedNumber)

    open fun submitNumber(response: String) = stateSubject.onNext(response)

}
