/*
 * Drives the lost-number screen. On attach it subscribes to the repository's number lookup, and a
 * button tap subscribes to a random-number request instead. Only one subscription is live at a
 * time, and results arrive on the main thread through MsisdnSuccessAction and MsisdnErrorAction. A
 * success is mapped to a route and navigated to; an error clears the progress and goes to the
 * error handler. Detaching drops the subscription and, unless the detach is for a configuration
 * change, refreshes the repository.
 */
package com.p4.p2p.onboarding.faillostmsisdn.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.formatPhoneNumber
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.OnboardingActions
import com.p4.p2p.navigation2.RouteRegistry
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.MsisdnLockMapper
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.Observable

class FailLostMsisdnPresenterImpl : BasePresenter<FailLostMsisdnView>(), FailLostMsisdnPresenter {

    @Inject
    lateinit var onboardingPersistence: UserDataPrefs

    @Inject
    lateinit var failLostMsisdnRepository: FailLostMsisdnRepository

    @Inject
    lateinit var msisdnRandomResponseHandler: MsisdnLockMapper

    @Inject
    lateinit var responseErrorHandler: ErrorHandler

    /**
     * Holds the single live request; subscribe replaces it and detachView clears it.
     */
    private var subscription: Subscription? = null

    override fun onViewCreated() {
        view?.showHeadline(getLocalizedString(TextKey.FAIL_LOST_MSISDN_HEADLINE))
        // Each %s in the localized info text becomes the formatted ordered number.
        view?.showInfo(getLocalizedString(TextKey.FAIL_LOST_MSISDN_INFO).replace("%s", formatPhoneNumber(onboardingPersistence.orderedNumber)))
        view?.setButtonText(getLocalizedString(TextKey.FAIL_LOST_MSISDN_BUTTON_MAIN))
    }

    public override fun attachView(view: FailLostMsisdnView, isConfigChange: Boolean) {
        super.attachView(view, isConfigChange)
        loadMsisdn()
    }

    private fun loadMsisdn() {
        // A null observable from the repository means nothing new is subscribed.
        failLostMsisdnRepository.fetchMsisdn()?.let { subscribe(it) }
    }

    public override fun requestRandomMsisdn() {
        view?.showProgress()
        failLostMsisdnRepository.msisdnRandom()?.let { subscribe(it) }
    }

    private fun subscribe(msisdnSingle: Observable<MsisdnLockResult>) {
        // Unsubscribing first keeps a late result of an earlier request from reaching the
        // handlers.
        subscription?.unsubscribe()
        subscription = msisdnSingle
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MsisdnSuccessAction(this),
                        MsisdnErrorAction(this))
    }

    fun handleResponse(msisdnLockResult: MsisdnLockResult) {
        val route = msisdnRandomResponseHandler.mapMsisdnLockResponse(msisdnLockResult)
        // this route is not followed from here; the target route is used instead
        val target = if (route == RouteRegistry.msisdnMethod) OnboardingActions.firstAction else route
        val navigator = navigator
        // When the mapper yields a null route, the screen stays where it is.
        if (target != null) {
            navigator.navigate(target)
        }
    }

    override fun onRetry() {
        requestRandomMsisdn()
    }

    fun handleError(throwable: Throwable) {
        view?.let {
            it.hideProgress()
            responseErrorHandler.showError(it, throwable)
        }
    }

    public override fun detachView(isConfigChange: Boolean, isFinal: Boolean) {
        super.detachView(isConfigChange, isFinal)
        subscription?.unsubscribe()
        subscription = null
        // On a configuration change the repository's data is kept for the view that reattaches.
        if (!isConfigChange) {
            failLostMsisdnRepository.refresh()
        }
    }

    override fun getScreenEvent() = AnalyticsTracker.Screen.FAIL_LOST_MSISDN
}
