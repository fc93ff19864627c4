/*
 * Runs the timing of a success screen. When the view is created it fills the title and icon from
 * the first message and, when there are two, the animated text and icon from the second. On resume
 * it starts main-thread timers: with two messages it flips to the second after one timeout, and it
 * calls enableUi after one timeout per message. onPause2 cancels both timers.
 */
package com.p4.p2p.success.base.mvp

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.presenter.BasePresenter
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

abstract class AutoClosePresenter<V : SuccessView> : BasePresenter<V>(), SuccessPresenter<V> {

    companion object {

        /**
         * Seconds each message stays on screen.
         */
        const val AUTO_CLOSE_TIMEOUT_SECONDS: Long = 2

    }

    private var timerSubscription: Subscription? = null
    private var flipSubscription: Subscription? = null

    override fun getScreenEvent(): AnalyticsTracker.Screen? = null

    /**
     * Emits once after the delay, then calls enableUi on the main thread; the handle is kept so
     * onPause2 can cancel it.
     */
    private fun scheduleAutoClose(totalDelaySeconds: Long) {
        timerSubscription = Single.just(1)
                .delay(totalDelaySeconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    enableUi()
                }
                .subscribe()
    }

    override fun onResume() {
        super.onResume()
        view?.getContentItems()?.let { contentItems ->
            // With two messages, switch to the second one before closing
            if (contentItems.size == 2) {
                flipSubscription = Single.just(1)
                        .delay(AUTO_CLOSE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { view?.showSuccessView() }
                        .subscribe()
            }
            // Example: two messages give a close after 4 seconds, with the flip at 2; one message
            // closes after 2 seconds; an empty list gives a zero delay.
            scheduleAutoClose(AUTO_CLOSE_TIMEOUT_SECONDS * contentItems.size)
        }
    }

    override fun onViewCreated() {
        view?.getContentItems()?.let { contentItems ->
            when (contentItems.size) {
                1 -> {
                    view?.setTitleText(contentItems[0].text)
                    view?.setIcon(contentItems[0].iconRes)
                }
                2 -> {
                    view?.setTitleText(contentItems[0].text)
                    view?.setIcon(contentItems[0].iconRes)
                    view?.setAnimatedText(contentItems[1].text)
                    view?.setAnimatedIcon(contentItems[1].iconRes)
                }
            }
        }
    }

    /**
     * Cancels and clears both timers so nothing fires while paused; the next onResume starts them
     * again from zero.
     */
    override fun onPause2() {
        super.onPause2()
        timerSubscription?.unsubscribe()
        timerSubscription = null
        flipSubscription?.unsubscribe()
        flipSubscription = null
    }

}
