package com.p4.p2p.selfcare.successinsertsim.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.presenter.BasePresenter
import java.util.concurrent.TimeUnit
import l.G
import l.z

class SuccessInsertSimPresenterImpl :
    BasePresenter<SuccessInsertSimView>(), SuccessInsertSimPresenter {

    private var subscription: G? = null

    /**
     * The handle is stored so onPause2 can unsubscribe it. A paused screen then triggers no
     * navigation.
     */
    private fun scheduleNavigation() {
        subscription = z.a(1)
                .c(2L, TimeUnit.SECONDS)
                .a(l.a.b.a_2.a())
                .a(DelayedNavigationAction(this))
                .j()
    }

    // region Presenter impl
    override fun onResume() {
        super.onResume()
        // Scheduled on every resume, so coming back to the screen starts the 2-second chain again.
        scheduleNavigation()
    }

    override fun onPause2() {
        super.onPause2()
        subscription?.unsubscribe()
        // Nulled so the next onResume stores a fresh handle.
        subscription = null
    }

    public override fun onDestroy() {
        view?.showHeadline(getLocalizedString(TextKey.SUCCESS_INSERT_SIM_HEADLINE))
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen? = null
    // endregion

}
