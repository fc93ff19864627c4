/*
 * Drives the back warning screen. It fills in the texts and sends back, main and close taps to
 * AppRoutes.route; cancel runs the repository's cancel request. The repository holds the running
 * request, so the presenter only subscribes on the main thread. It drops that subscription in
 * onPause2 and picks up the pending request again in onResume. A result or an error ends the
 * request: the subscription is dropped and the repository is refreshed, so a later resume finds
 * nothing pending. A successful account's checkpoint picks the next screen.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.AppRoutes
import com.p4.p2p.navigation2.MiscNavigationActions
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MnpBackWarningPresenterImpl : BasePresenter<MnpBackWarningView>(), MnpBackWarningPresenter {

    @Inject lateinit var repository: MnpBackWarningRepository
    @Inject lateinit var checkpointMapper: CheckpointMapper
    @Inject lateinit var responseErrorHandler: ErrorHandler
    /**
     * This presenter's subscription to the repository request; null while nothing is being
     * observed.
     */
    private var subscription: Subscription? = null

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.MNP_BACK_WARNING
    }

    /**
     * Subscribe to a request that is pending from the repository.
     */
    private fun subscribeToPendingRequest(){
        // If there is a pending request, subscribe to it
        repository.getPendingRequest()?.let { subscribeToRequest(it) }
    }

    private fun unsubscribeRequest(){
        subscription?.unsubscribe()
        subscription = null
    }

    override fun onResume() {
        super.onResume()
        // The repository's request keeps running while the screen is paused, so a result that
        // arrived meanwhile is replayed here.
        subscribeToPendingRequest()
    }

    override fun onPause2() {
        super.onPause2()
        unsubscribeRequest()
    }

    override fun onViewCreated() {
        view?.apply {
            setHeadlineText(getLocalizedString(TextKey.MNP_BACK_WARNING_HEADLINE))
            setInfoText(getLocalizedString(TextKey.MNP_BACK_WARNING_INFO))
            setMainButtonText(getLocalizedString(TextKey.MNP_BACK_WARNING_BUTTON_MAIN))
            setAlternativeButtonText(getLocalizedString(TextKey.MNP_BACK_WARNING_BUTTON_ALT))
        }

    }

    override fun onBackClicked() {
        navigator.navigate(AppRoutes.route)
    }

    override fun onMainButtonClicked() {
        navigator.navigate(AppRoutes.route)
    }

    override fun onCancelRequested() {
        view?.showLoading()
        subscribeToRequest(repository.cancelMnp())
    }

    override fun onCloseClicked() {
        navigator.navigate(AppRoutes.route)
    }

    private fun subscribeToRequest(single: Observable<Account>){
        // observeOn moves the callbacks to the main thread so they can touch the view;
        // SuccessCallback leads to handleResponse and ErrorCallback to handleError.
        subscription = single
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SuccessCallback(this),
                ErrorCallback(this))
    }

    internal fun handleError(throwable: Throwable){
        unsubscribeRequest()
        // Reset the repository after an error
        repository.refresh()
        view?.apply {
            // Hiding the loading state re-enables the buttons, so the user can retry after the
            // error is shown.
            hideLoading()
            responseErrorHandler.showError(this, throwable)
        }
    }

    override fun detachView(keepView: Boolean, keepState: Boolean) {
        super.detachView(keepView, keepState)
        // A finishing screen drops the cached request, so onResume then finds nothing
        // pending.
        if (!keepView) {
            repository.refresh()
        }
    }

    internal fun handleResponse(account: Account){
        unsubscribeRequest()
        // Force the repository to throw away the cached request.
        repository.refresh()
        val checkpoint = account.checkpoint
        // A missing next or track is passed as an empty string; if the mapper returns no action,
        // the screen stays as it is.
        checkpointMapper.getCheckpointAction(checkpoint?.next ?: "", checkpoint?.track ?: "")?.also {
            // Navigation happens only when an action is found: first the pop, then the mapped
            // action.
            navigator.navigate(MiscNavigationActions.popBackAction)
            navigator.navigate(it)
        }
    }

    override fun isTimeTrackingEnabled(): Boolean {
        return true
    }

}
