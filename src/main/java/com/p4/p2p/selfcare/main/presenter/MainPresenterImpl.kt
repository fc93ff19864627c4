/*
 * Drives the main self-care dashboard screen. It loads the dashboard through MainRepository, drops
 * results equivalent to the one already bound, and binds the mapped data to MainView on the main
 * thread. attachView seeds the dashboard from SelfCareSource and starts a request only when none
 * is known. onPause2 drops all subscriptions and onResume re-subscribes to the repository's
 * replayed request, so a result that arrives while paused is applied on resume. Button handlers
 * track analytics and navigate, and onResume may also show the migration dialog.
 */
package com.p4.p2p.selfcare.main.presenter

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.a.AnalyticsLogger.EntryPoint
import com.p4.p2p.api.selfcare.dashboard.Dashboard
import com.p4.p2p.config.SettingKey
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.ChatActions
import com.p4.p2p.navigation2.FallbackRouteHolder
import com.p4.p2p.navigation2.RouteHandlerPair
import com.p4.p2p.navigation2.SelfCareActions2
import com.p4.p2p.navigation2.SubscriptionDataTransferActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.presenter.UrlRoutingPresenter
import com.p4.p2p.selfcare.datatransfer.SubscriptionDataTransferFragment
import com.p4.p2p.selfcare.main.viewmodel.DashboardResponseMapper
import com.p4.p2p.selfcare.prepaidservices.PrepaidServicesFragment
import com.p4.p2p.selfcare.subscription.SubscriptionFragment
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.SelfCareSource
import com.p4.p2p.utils.plusAssign
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.Subscription
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class MainPresenterImpl :
    UrlRoutingPresenter<MainView>(),
    MainPresenter {

    @Inject
    lateinit var onboardingPersistence: UserDataPrefs

    @Inject
    lateinit var dashboardState: SelfCareSource

    @Inject
    lateinit var mainRepository: MainRepository

    @Inject
    lateinit var responseErrorHandler: ErrorHandler

    @Inject
    lateinit var dashboardResponseMapper: DashboardResponseMapper

    private var dashboardSubscription: Subscription? = null
    /**
     * Last dashboard bound to the view, or null. It guards openDataTransfer and is the baseline
     * for skipping equivalent responses.
     */
    private var dashboardResponse: Dashboard? = null

    /**
     * Holds each subscription made by subscribeToDashboard. It is cleared in onPause2, so
     * callbacks stop reaching the view while paused.
     */
    private var disposables = CompositeSubscription()

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.MAIN

    /**
     * The click is always tracked, but navigation happens only when a loaded dashboard has
     * subscription data.
     */
    override fun openDataTransfer() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.MAIN_SUBSCRIPTION_DATA_TRANSFER)
        val dashboard = dashboardResponse
        if (dashboard != null && dashboard.subscriptionData != null) {
            navigator.navigate(
                SubscriptionDataTransferActions.dataTransferAction,
                SubscriptionDataTransferFragment.EnteredFromArgs(
                    EntryPoint.DASHBOARD
                )
            )
        }
    }

    override fun openPrepaidServices() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.MAIN_PREPAID_SERVICES)
        navigator.navigate(
            FallbackRouteHolder.handler,
            PrepaidServicesFragment.EnteredFromHolder(EntryPoint.DASHBOARD)
        )
    }

    override fun openSubscription() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.MAIN_SUBSCRIPTION)
        navigator.navigate(
            SelfCareActions2.subscriptionAction,
            SubscriptionFragment.EnteredFrom(EntryPoint.DASHBOARD)
        )
    }

    override fun onInfoButtonClick() {
        val buttonType = configuration.getSetting(SettingKey.MAIN_SCREEN_INFO_BUTTON_TYPE)
        val buttonUrl = configuration.getSetting(SettingKey.MAIN_SCREEN_INFO_BUTTON_URL) as? String

        // Link mode needs both the type "url" (compared via toString) and a String URL. For
        // example, type "url" with a missing or non-String URL falls back to the chat dialog.
        if (buttonType?.toString() == "url" && buttonUrl != null) {
            openUrl(buttonUrl)
        } else {
            navigator.navigate(ChatActions.chatDialogAction)
        }
    }


    /**
     * Clears the page and shows loading. The completion, success or error callback of
     * subscribeToDashboard later switches loading off.
     */
    override fun refreshDashboard() {
        view?.clearContent()
        view?.setLoading(true)
        mainRepository.dashboard?.let { subscribeToDashboard(it) }
    }

    override fun onResume() {
        super.onResume()
        // Replays the repository's last request, so a dashboard that arrived while paused gets
        // bound now.
        loadCachedDashboard()
        checkMigrationDialog()
    }

    override fun onPause2() {
        super.onPause2()
        disposables.clear()
    }

    override fun onViewCreated() {
        view?.run {
            // Maps dashboardResponse even when it is null, which gives the error layout. A
            // non-null secondNoSubscriptionPageData selects the subscribe text.
            val dashboardData = dashboardResponseMapper.mapDashboard(dashboardResponse)

            if (dashboardData.secondNoSubscriptionPageData != null) {
                setSubscribeButtonText(getLocalizedString(TextKey.MAIN_SECOND_BUTTON_SUBSCRIBE_NO_SUBSCRIPTION))
            } else {
                setSecondButtonText(getLocalizedString(TextKey.MAIN_SECOND_BUTTON_MAIN))
            }

            setDashboard(dashboardData)
            setFeedbackButtonText(getLocalizedString(TextKey.MAIN_BUTTON_INFO_FEEDBACK))
            setThirdButtonText(getLocalizedString(TextKey.MAIN_THIRD_BUTTON_MAIN))
        }
    }

    override fun attachView(v: MainView, retainedState: Boolean) {
        super.attachView(v, retainedState)
        // Blocks the calling thread until the shared state observable emits its first item.
        dashboardResponse = dashboardState.primaryObservable.toBlocking().first()
        // A fresh request starts only when no dashboard is known and the view is not a retained
        // one.
        if (dashboardResponse == null && !retainedState) {
            mainRepository.dashboard?.let { subscribeToDashboard(it) }
        }
    }

    override fun detachView(isStillAlive: Boolean, isFinishing: Boolean) {
        super.detachView(isStillAlive, isFinishing)
        dashboardSubscription?.unsubscribe()
        dashboardSubscription = null
        // When the view will not return, the repository drops its cached request, so the next
        // attach fetches anew.
        if (!isStillAlive) {
            mainRepository.refresh()
        }
    }

    /**
     * This is the onCompleted handler. It also runs when the equivalence filter emitted nothing,
     * so loading ends even for an unchanged dashboard.
     */
    private fun finishRefresh() {
        if (view?.isErrorVisible() == true) {
            view?.hideErrorDialog()
        }
        view?.setLoading(false)
    }

    /**
     * Compares wall-clock milliseconds with a fixed constant. Once that moment is reached, the
     * migration dialog is never shown again.
     */
    private fun isMigrationDeadlinePassed(): Boolean {
        return System.currentTimeMillis() >= 1646002800000
    }

    /**
     * The show time is stored before navigating, so the weekly interval counts from this showing.
     */
    private fun showMigrationDialog() {
        onboardingPersistence.persistor
            .putLong(
                "migration_dialog",
                System.currentTimeMillis()
            )
        navigator.navigate(RouteHandlerPair.firstHandler)
    }

    private fun checkMigrationDialog() {
        val dialogLastShownMillis =
            onboardingPersistence.persistor.getLong("migration_dialog")
        // 604800000 ms is one week
        val tillNextShow = 604800000 +
            dialogLastShownMillis < System.currentTimeMillis()
        // Shows the dialog before the deadline when the stored time is -1L or more than a week
        // old. For example, a dialog last shown 8 days ago gives tillNextShow true.
        if (!isMigrationDeadlinePassed() &&
            (dialogLastShownMillis == -1L ||
                tillNextShow)
        ) {
            showMigrationDialog()
        }
    }

    private fun loadCachedDashboard() {
        mainRepository.cachedDashboard?.apply {
            subscribeToDashboard(this)
        }
    }

    /**
     * isTheSame is null when nothing is bound yet, so the first dashboard always passes. An
     * equivalent one becomes an empty observable and skips onNext. Callbacks run on the main
     * thread because they touch the view.
     */
    private fun subscribeToDashboard(single: Observable<Dashboard>) {
        val subscription = single
            .flatMap { newDashboard ->
                val isTheSame = dashboardResponse?.let { newDashboard.isEquivalentTo(it) }
                if (isTheSame == true) Observable.empty() else Observable.just(newDashboard)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { dashboard -> setDashboardResponse(dashboard) },
                { e -> handleError(e) },
                { finishRefresh() }
            )
        disposables += subscription
    }

    private fun setDashboardResponse(dashboard: Dashboard) {
        dashboardResponse = dashboard
        if (view?.isErrorVisible() == true) {
            view?.hideErrorDialog()
        }
        bindDashboard(view?.isErrorVisible() == true)
        view?.setLoading(false)
    }

    private fun bindDashboard(animateErrorHiding: Boolean) {
        val dashboardData = dashboardResponseMapper.mapDashboard(dashboardResponse)
        // The flag is "false" exactly when the mapper produced the no-subscription headline.
        view?.setSubscribedFlag((dashboardData.secondNoSubscriptionPageData == null).toString())

        // At most one branch runs. The error layout from a null dashboard carries secondPageData,
        // so it takes the second branch. Third-page info is always set.
        when {
            dashboardData.secondNoSubscriptionPageData != null -> {
                view?.setSubscribeButton(
                    text = getLocalizedString(TextKey.MAIN_SECOND_BUTTON_SUBSCRIBE_NO_SUBSCRIPTION),
                    enabled = animateErrorHiding
                )

                view?.setSecondHeadline(
                    dashboardData.secondNoSubscriptionPageData,
                    enabled = animateErrorHiding
                )
            }
            dashboardData.secondPageData != null -> {
                view?.setSecondButton(
                    getLocalizedString(TextKey.MAIN_SECOND_BUTTON_MAIN),
                    enabled = animateErrorHiding
                )

                view?.setSecondInfo(
                    dashboardData.secondPageData,
                    enabled = animateErrorHiding
                )
            }
        }

        view?.setThirdInfo(
            dashboardData.thirdPageData,
            enabled = animateErrorHiding
        )
    }

    /**
     * The error handler is called only while an error dialog is already visible. Loading is
     * switched off in every case.
     */
    private fun handleError(e: Throwable) {
        if (view?.isErrorVisible() == true) {
            view?.hideErrorDialog()
            view?.let { responseErrorHandler.showError(it, e) }
        }
        view?.setLoading(false)
    }

    companion object
}
