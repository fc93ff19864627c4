/*
 * Runs the cancel confirmation. On view creation it pushes four localized texts. On confirm it
 * shows loading and subscribes to repository.cancelUber(), and on resume it subscribes to whatever
 * getCancelUberResult() returns. One shared subscription field keeps a single stream active; each
 * new subscribe drops the previous stream, and pausing drops it too. Success and CancelUberFailure
 * both go back and then open the order screen. A logged-out error opens the logged-out route, and
 * any other error goes to ErrorHandler.
 */
package com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.LoggedOutException
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.uber.requests.CancelUberFailure
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.BackRoute
import com.p4.p2p.navigation2.CancellingHolder
import com.p4.p2p.navigation2.LoggedOutHolder
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.Observable

class ConfirmationPresenter :
        BasePresenter<ConfirmationUiView>(),
        UberComingCancellingConfirmationView {

    /**
     * At most one active result stream, or null while paused.
     */
    private var subscription: Subscription? = null

    @Inject
    lateinit var responseErrorHandler: ErrorHandler

    @Inject
    lateinit var repository: UberCancellingInformationScreen

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.UBER_COMING_CANCELLING_CONFIRMATION

    override fun onResume() {
        super.onResume()

        // If the repository returns null, nothing is subscribed.
        repository.getCancelUberResult()?.subscribeToResult()
    }

    override fun onPause2() {
        // Stops result callbacks from reaching the view or navigator while paused.
        subscription?.unsubscribe()
        subscription = null

        super.onPause2()
    }

    override fun onViewCreated() {
        view?.setHeadlineText(getLocalizedString(TextKey.UBER_COMING_CANCELLING_CONFIRMATION_HEADLINE))
        view?.setInfoText(getLocalizedString(TextKey.UBER_COMING_CANCELLING_CONFIRMATION_INFO))
        view?.setMainButtonText(getLocalizedString(TextKey.UBER_COMING_CANCELLING_CONFIRMATION_BUTTON_MAIN))
        view?.setDismissButtonText(getLocalizedString(TextKey.UBER_COMING_CANCELLING_CONFIRMATION_BUTTON_CANCEL))
    }

    override fun dismiss() {
        // Used by both the dismiss button and the close button of the fragment.
        navigator.navigate(CancellingHolder.clearStackAction)
    }

    override fun confirmCancelling() {
        view?.showLoading()
        // hideLoading is called only on the error path, because success navigates away.
        repository.cancelUber()?.subscribeToResult()
    }

    private fun navigateToRouteK() {
        // The order matters: BackRoute runs before the order action.
        navigator.navigate(BackRoute)
        navigator.navigate(NavigationActions.uberOrderAction)
    }

    private fun onCancelSuccess() {
        navigateToRouteK()
    }

    private fun Observable<Account>.subscribeToResult() {
        // Cancels any earlier stream, so a repeated confirm or resume yields only one result.
        subscription?.unsubscribe()
        // Callbacks run on the main thread because they touch the view and the navigator.
        subscription = observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onCancelSuccess() }, { handleError(it) })
    }

    private fun handleError(e: Throwable) {
        // Checked first, and it returns before hideLoading, whether or not a view is attached.
        if (e is LoggedOutException) {
            navigator.navigate(LoggedOutHolder.loggedOutAction)
            return
        }

        // With no view attached, errors other than a logged-out error are ignored.
        view?.let {
            it.hideLoading()
            if (e is CancelUberFailure) {
                // a failed cancellation continues the same way as a successful one
                navigateToRouteK()
            } else {
                responseErrorHandler.showError(it, e)
            }
        }
    }

    override fun detachView(keepData: Boolean, finishing: Boolean) {
        // The repository is refreshed only when data is not kept, and before the base detach.
        if (!keepData) repository.refresh()
        super.detachView(keepData, finishing)
    }
}
