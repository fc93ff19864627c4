/*
 * Drives the marketing-consent offer screen. On resume it reattaches to any consent request the
 * repository still holds, sends the account-registered tag and starts chat creation.
 * submitConsents starts a fresh request and shows loading until it emits or fails. Both paths
 * store their subscription in one field, which onPause2 releases along with the delayed navigation
 * timer. The repository's replay then hands the last result to the next resume. Navigation to the
 * closing acquisition takes its arguments from the view, either at once or two seconds after
 * scheduleClosingAcquisition.
 */
package com.p4.p2p.onboarding.permissionmarketingoffer.presenter

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.consents.AccountUpdate
import com.p4.p2p.chat.session.ChatRepository
import com.p4.p2p.chat.twilio.TwilioChatManager
import com.p4.p2p.closingacquisition.ClosingAcquisitionFragment
import com.p4.p2p.config.TextKey
import com.p4.p2p.injection.marketing.MarketingTags
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation.navigateTo
import com.p4.p2p.navigation2.MsisdnTargets
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import rx.Subscription
import rx.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PermissionMarketingOfferPresenterImpl : BasePresenter<PermissionMarketingOfferView>(), PermissionMarketingOfferPresenter {

    @set:Inject
    internal lateinit var router: CheckpointMapper
    @set:Inject
    internal lateinit var repository: PermissionMarketingOfferRepository
    @set:Inject
    internal lateinit var responseErrorHandler: ErrorHandler
    @set:Inject
    internal lateinit var marketingRepository: MarketingTags
    @set:Inject
    internal lateinit var chatRepository: ChatRepository
    @set:Inject
    internal lateinit var chatClient: TwilioChatManager

    /**
     * Observer of the repository's consent observable, set by subscribeToConsents and cleared in
     * onPause2.
     */
    private var subscription: Subscription? = null
    /**
     * Pending two-second navigation timer, kept so onPause2 can cancel it before it fires.
     */
    private var timerSubscription: Subscription? = null

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.PERMISSION_MARKETING_OFFER
    }

    /**
     * Runs on every resume, so the tag is sent and a new chat is created each time the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        loadConsents()
        marketingRepository.sendAccountRegisteredTag()
        createChat()
    }

    /**
     * Unsubscribing only stops delivery to this presenter. The repository's connected request
     * keeps running until refresh, so its result can still be replayed on the next resume.
     */
    override fun onPause2() {
        super.onPause2()
        if (subscription != null) {
            subscription!!.unsubscribe()
            subscription = null
        }
        if (timerSubscription != null) {
            timerSubscription!!.unsubscribe()
            timerSubscription = null
        }
    }

    /**
     * view?.apply skips all text setup when no view is attached.
     */
    public override fun onViewCreated() {
        view?.apply {
            setHeadlineText(getLocalizedString(TextKey.PERMISSION_MARKETING_OFFER_HEADLINE))
            setInfoText(getLocalizedString(TextKey.PERMISSION_MARKETING_OFFER_INFO))
            setMainButtonText(getLocalizedString(TextKey.PERMISSION_MARKETING_OFFER_BUTTON_MAIN))
            setSecondaryButtonText(getLocalizedString(TextKey.PERMISSION_MARKETING_OFFER_BUTTON_TEXT))
            setSuccessHeadline(getLocalizedString(TextKey.SUCCESS_REGISTRATION_HEADLINE))
        }
    }

    override fun showContent() {
        view?.showContent()
    }

    override fun submitConsents() {
        // Loading stays visible until resetView or showError runs on the request's result.
        view?.showLoading()
        subscribeToConsents(repository.updateConsents())
    }

    override fun openClosingAcquisition() {
        view?.let {
            // Uses the view's acquisition id as the next checkpoint and its source as the track.
            navigator.navigateTo(MsisdnTargets.target, ClosingAcquisitionFragment.ClosingArguments(nextCheckpoint = it.getAcquisitionId(), track = it.getSource()))
        }
    }

    override fun onDismissed() {
        view?.showContent()
    }

    /**
     * Emits one value after a two-second delay and opens the closing acquisition on the main
     * thread.
     */
    override fun scheduleClosingAcquisition() {
        timerSubscription  =
                Observable.just(1)
                        .delaySubscription(2, TimeUnit.SECONDS)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnNext(rx.functions.Action1<Int> { openClosingAcquisition() })
                        .subscribe()
    }

    /**
     * Both outcomes end loading: success shows the content again, and failure hands the error to
     * the error handler.
     */
    private fun subscribeToConsents(consents: Observable<AccountUpdate>) {
        subscription = consents
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ this.resetView() },
                        { this.showError(it) })
    }

    private fun resetView() {
        view?.hideLoading()
        view?.showContent()
    }

    private fun showError(e: Throwable) {
        view?.let {
            it.hideLoading()
            responseErrorHandler.showError(it, e)
        }
    }

    /**
     * Without instance retention, the repository's running request is cancelled. With retention it
     * keeps running for the next attached view.
     */
    override fun detachView(retainInstance: Boolean, viewGone: Boolean) {
        super.detachView(retainInstance, viewGone)

        if (!retainInstance) {
            repository.refresh()
        }
    }

    /**
     * getConsents is null until updateConsents has run once, and then nothing is subscribed.
     * Otherwise the replay delivers the last result, which hides loading.
     */
    private fun loadConsents() {
        val consents = repository.getConsents()
        consents ?: return
        subscribeToConsents(consents)
    }

    /**
     * Work runs on the io scheduler and results are only logged. The subscription is not stored,
     * so pausing does not cancel chat creation.
     */
    private fun createChat() {
        chatRepository.createNewChat()
                .flatMap { chatClient.client }
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { timber.log.Timber.d("Chat created") },
                        { e -> timber.log.Timber.e(e, "Failed creating new chat") }
                )
    }
}
