/*
 * Shows the localized headline once the view is created, then on every resume waits two seconds
 * and navigates to the main screen. Pausing cancels the pending wait, so leaving the screen before
 * the delay ends cancels the navigation.
 */
package com.p4.p2p.selfcare.successinsertsim.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.presenter.BasePresenter
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.Observable

class SuccessInsertSimPresenterImpl :
    BasePresenter<SuccessInsertSimView>(), SuccessInsertSimPresenter {

    /**
     * Holds the pending delayed navigation; null when none is scheduled.
     */
    private var subscription: Subscription? = null

    private fun scheduleNavigation() {
        // The emitted 1 is only a trigger: delaySubscription holds it back two seconds, and
        // observeOn runs the navigation on the Android main thread.
        subscription = Observable.just(1)
                .delaySubscription(2L, TimeUnit.SECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(DelayedNavigationAction(this))
                .subscribe()
    }

    // region Presenter impl
    override fun onResume() {
        super.onResume()
        scheduleNavigation()
    }

    override fun onPause2() {
        super.onPause2()
        // Dropping the subscription cancels the pending navigation, so the next resume starts a
        // fresh full two-second wait.
        subscription?.unsubscribe()
        subscription = null
    }

    public override fun onViewCreated() {
        view?.showHeadline(getLocalizedString(TextKey.SUCCESS_INSERT_SIM_HEADLINE))
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen? = null
    // endregion

}
