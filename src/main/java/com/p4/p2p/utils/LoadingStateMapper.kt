/*
 * Turns a value stream into a short run of loading actions, so a spinner either never appears or
 * stays up until the 1200 ms tick. Each value is paired with the latest timer tick (0, 200 or 1200
 * ms) and classified by LoadingStateMapFunction. WAIT and repeated actions are dropped, and the
 * stream ends on the first action other than SHOW_LOADING.
 */
package com.p4.p2p.utils

import com.p4.p2p.presenter.StateHolder
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

open class LoadingStateMapper {

    companion object {
        const val DELAY_BEFORE_LOADING = 200L
        const val DELAY_AFTER_LOADING = 1200L
    }

    enum class LoadingAction {
        WAIT,
        SHOW_LOADING,
        SHOW_CONTENT_WITHOUT_LOADING,
        SHOW_CONTENT_AFTER_LOADING
    }

    class LoadingStateResult<out R>(val action: LoadingAction, val value: R)

    // Emits 0 at once, then each delay value once that many milliseconds have passed
    private val delayObservable: Observable<Long> = Observable.just(DELAY_BEFORE_LOADING, DELAY_AFTER_LOADING).flatMap { Observable.just(it).delay(it, TimeUnit.MILLISECONDS) }.startWith(0L)

    /**
     * A value counts as valid when the holder reports it as changed, checked through
     * StateValidityPredicate.
     */
    open fun <R : Any, T : StateHolder<R>> observeState(state: T): Observable<LoadingStateResult<R>> {
        return observeWithValidation(state.getPrimaryObservable(), StateValidityPredicate(state))
    }

    open fun <R : Any> observeWithValidation(observable: Observable<R>, isValid: (R) -> Boolean): Observable<LoadingStateResult<R>> {
        // The timer is cold, so each subscription gets its own clock. For example, a valid value
        // at 100 ms pairs with tick 0, gives SHOW_CONTENT_WITHOUT_LOADING and completes. At 500 ms
        // it pairs with tick 200 and gives SHOW_LOADING; tick 1200 then gives
        // SHOW_CONTENT_AFTER_LOADING and ends the stream.
        return Observable.combineLatest(delayObservable, observable, TimedPairFunction.getInstance<R>())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .map(LoadingStateMapFunction(isValid))
                .filter { it.action != LoadingAction.WAIT }
                .distinctUntilChanged(LoadingStateResult<R>::action)
                .takeUntil { it.action != LoadingAction.SHOW_LOADING }
    }

}
