/*
 * Presenter for the insert-SIM intro screen. When the view is created it sets the localized title
 * and fills the first two %s slots of the info text with the view's startTimeMillis and that
 * moment plus one day, both formatted as day and month. The injected dateFormatter must be set
 * before onViewCreated. openNextScreen navigates to RouteGroup.firstRoute.
 */
package com.p4.p2p.onboarding.mnp.insertsimmnpintro.factory

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.RouteGroup
import com.p4.p2p.navigation.navigate
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.DateFormatter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class InsertSimMnpIntroPresenterImpl : BasePresenter<IntroScreen>(), IntroPresenter {
    @Inject
    lateinit var dateFormatter: DateFormatter

    override fun isTimeTrackingEnabled(): Boolean = true

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.INSERT_SIM_MNP_INTRO

    override fun onViewCreated() {
        view?.let { view ->
            val endTime = view.startTimeMillis
            // One day is 86,400,000 ms, so a start of 1,000 ms gives 86,401,000 ms.
            val endTimeMillis = endTime + TimeUnit.DAYS.toMillis(1)
            view.setTitleText(getLocalizedString(TextKey.INSERT_SIM_MNP_INTRO_TITLE))
            view.setInfo(getLocalizedString(TextKey.INSERT_SIM_MNP_INTRO_INFO)
                    .replaceFirst("%s", dateFormatter.formatDateDayMonth(endTime))
                    .replaceFirst("%s", dateFormatter.formatDateDayMonth(endTimeMillis)))
        }
    }

    override fun openNextScreen() {
        navigate(navigator, RouteGroup.firstRoute)
    }
}
