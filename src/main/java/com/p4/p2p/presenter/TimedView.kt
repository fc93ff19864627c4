package com.p4.p2p.presenter

import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Presenter contract of the dialogs that show a success state for a while and then move on.
 */
interface TimedView<V : BaseView> : PresenterContract<V> {

    fun dismiss()

    fun onReady()

    fun onTimerFinished()

    /**
     * Keeps the running success timer, so it can be released on pause.
     */
    fun setSubscription(subscription: Subscription?) {}

    fun trackScreenEvent(): Subscription? = null

    /**
     * Starts the success timer once the success state is shown; onTimerFinished runs when it
     * ends.
     */
    fun onCancel() {
        trackScreenEvent()?.unsubscribe()
        setSubscription(
            Observable.timer(SUCCESS_DURATION_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onTimerFinished() }
        )
    }

    companion object {
        const val SUCCESS_DURATION_MS = 2000L
    }
}
