/*
 * Drives a screen offering new-number, transfer and migration buttons, laid out by configuration
 * in onViewCreated. Transfer and migration store a porting code in UserDataPrefs and navigate on
 * at once, while the new-number path starts a request through the repository. Results reach
 * handleMsisdn on the main thread and become navigation, and errors are shown on the view. The
 * subscription is dropped on pause and rebuilt on resume from the repository's cached request,
 * which is cleared only when the view detaches without keeping state.
 */
package com.p4.p2p.onboarding.msisdnmethod.di

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import com.p4.p2p.api.onboarding.porting.PortingType
import com.p4.p2p.config.SettingKey
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.NavigationRequest
import com.p4.p2p.navigation2.OnboardingActions
import com.p4.p2p.navigation2.RouteRegistry
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.MsisdnLockMapper
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class MsisdnMethodPresenterImpl : BasePresenter<MsisdnMethodView>(), MsisdnMethodPresenter {

    @Inject lateinit var msisdnMethodRepository: MsisdnMethodRepository
    @Inject lateinit var msisdnRandomResponseHandler: MsisdnLockMapper
    @Inject lateinit var responseErrorHandler: ErrorHandler
    @Inject lateinit var onboardingPersistence: UserDataPrefs

    /**
     * Listener on the repository's request; subscribeToMsisdn replaces it and onPause2 clears it,
     * so at most one is held.
     */
    private var subscription: Subscription? = null

    override fun getScreenEvent(): AnalyticsTracker.Screen? = AnalyticsTracker.Screen.MSISDN_METHOD

    override fun onPause2() {
        super.onPause2()

        // Only this listener is dropped; the repository's connected request keeps running and
        // resubscribe collects its result on resume.
        subscription?.unsubscribe()
        subscription = null
    }

    override fun onViewCreated() {
        view?.setHeadline(getLocalizedString(TextKey.MSISDN_METHOD_HEADLINE))
        view?.setInfo(getLocalizedString(TextKey.MSISDN_METHOD_INFO))
        view?.setButtonInfo(getLocalizedString(TextKey.MSISDN_METHOD_BUTTON_INFO))

        val defaultMethod = configuration.getSetting(SettingKey.DEFAULT_MSISDN)
        val hideTransferNumberButton = configuration.getSetting(SettingKey.SHOULD_HIDE_TRANSFER_NUMBER_BUTTON)
        val buttonTextNew = getLocalizedString(TextKey.MSISDN_METHOD_BUTTON_NEW)
        val buttonTextTransfer = getLocalizedString(TextKey.MSISDN_METHOD_BUTTON_TRANSFER)
        val buttonTextMigration = getLocalizedString(TextKey.MSISDN_METHOD_BUTTON_MIGRATION)

        view?.setMigrationButton(buttonTextMigration) { onMigrationClicked() }

        // A missing setting falls back to "new"; any other unknown value leaves only the migration
        // button set.
        when (defaultMethod?.toString() ?: "new") {
            "new" -> {
                view?.setPrimaryButton(buttonTextNew) { showNewNumberFlow { view?.showNumberEntry() } }
                view?.setSecondaryButton(buttonTextTransfer) { onMnpClicked() }

                // Only a value whose text equals TRUE, ignoring case, hides the transfer button.
                if (hideTransferNumberButton.toString().equals("TRUE", ignoreCase = true)) {
                    view?.hideTransferNumberButtonNew()
                }
            }
            "mnp" -> {
                view?.setPrimaryButton(buttonTextTransfer) { onMnpClicked() }
                view?.setSecondaryButton(buttonTextNew) { showNewNumberFlow { view?.showOtherNumber() } }

                if (hideTransferNumberButton.toString().equals("TRUE", ignoreCase = true)) {
                    view?.hideTransferNumberButtonMnp()
                }
            }
        }
    }

    override fun onChatReady() {
        super<MsisdnMethodPresenter>.onChatReady()
    }

    override fun onRetry() {
        super<MsisdnMethodPresenter>.onRetry()
    }

    override fun navigateToNext() {
        navigator.navigate(OnboardingActions.thirdAction)
    }

    private fun onMnpClicked() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.MSISDN_METHOD_MNP)
        startMnp()
    }

    private fun onMigrationClicked() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.MSISDN_METHOD_MIGRATION)
        startMigration()
    }

    private fun startMigration() {
        // Migration and transfer differ only in the mnpCaseType code stored before the same
        // secondAction navigation.
        onboardingPersistence.mnpCaseType = PortingType.MIGRATION.code
        navigator.navigate(OnboardingActions.secondAction)
    }

    private fun startMnp() {
        onboardingPersistence.mnpCaseType = PortingType.BETWEEN_OPERATORS.code
        navigator.navigate(OnboardingActions.secondAction)
    }

    override fun onResume() {
        super.onResume()
        resubscribe()
    }

    // Picks up a request that is still cached in the repository
    private fun resubscribe() {
        // fetchMsisdn gives null before any request or after refresh, so nothing is subscribed;
        // otherwise the replayed last result arrives again.
        msisdnMethodRepository.fetchMsisdn()?.let {
            subscribeToMsisdn(it)
        }
    }

    private fun subscribeToMsisdn(observable: Observable<MsisdnLockResult>) {
        // The old listener goes first so two streams never both reach handleMsisdn; observeOn is
        // needed because the callbacks touch the view.
        subscription?.unsubscribe()
        subscription = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { msisdn -> handleMsisdn(msisdn) },
                        { error -> handleError(error) }
                )
    }

    private fun handleMsisdn(lockResult: MsisdnLockResult) {
        // A null route leaves the user on this screen, since navigation below is skipped.
        var alloc : ((NavigationRequest) -> Unit)? = msisdnRandomResponseHandler.mapMsisdnLockResponse(lockResult)
        // Some routes send the user back to the start of the flow instead
        when (alloc) {
            // Routes are matched by equality, so msisdnMethod or openMsisdnMnp become firstAction,
            // while chatDialog hides progress and still navigates.
            RouteRegistry.msisdnMethod, RouteRegistry.openMsisdnMnp -> alloc = OnboardingActions.firstAction
            RouteRegistry.chatDialog -> view?.hideProgress()
        }
        val theNavigator = navigator
        if (alloc != null) {
            theNavigator.navigate(alloc)
        }
    }

    override fun detachView(keepState: Boolean, keepRenderer: Boolean) {
        super.detachView(keepState, keepRenderer)
        // Without kept state the repository's cached request is discarded, so the next resume
        // finds nothing to pick up.
        if (!keepState) {
            msisdnMethodRepository.refresh()
        }
    }

    private fun handleError(error: Throwable) {
        val theView = view ?: return

        theView.hideProgress()
        responseErrorHandler.showError(theView, error)
    }

    private fun showNewNumberFlow(action: () -> Unit) {
        analytics.trackClick(AnalyticsTracker.ClickEvent.MSISDN_METHOD_NEW)

        // The view change happens before the request starts, so it shows even if msisdnRandom
        // returns null.
        action()
        msisdnMethodRepository.msisdnRandom()?.let {
            subscribeToMsisdn(it)
        }
    }

    companion object
}
