/*
 * Drives the contact phone onboarding screen. It fills the view with texts and a stored number,
 * and on submit it saves the number and asks the repository for the account. The presenter
 * observes account observables on the main thread and keeps their subscriptions in one
 * CompositeSubscription, which is cleared on pause. onResume subscribes again to the repository's
 * cached request, so an account that arrived while the screen was paused still reaches it. The
 * presenter maps each account's checkpoint to a route, navigates there and closes the screen, and
 * sends errors to the error handler. When the view is leaving for good rather than for a
 * configuration change, the presenter tells the repository to drop its cached request.
 */
package com.p4.p2p.onboarding.uber.contactphone.screen

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.config.FieldPath
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.BackRoute
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.navigation2.RouteRegistry
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.plusAssign
import com.p4.p2p.utils.prefs.RidePrefs
import com.p4.p2p.utils.prefs.UserDataPrefs
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class ContactPhonePresenterImpl : BasePresenter<ContactPhoneView>(), ContactPhonePresenter {

    lateinit var onboardingPersistence: UserDataPrefs

    lateinit var uberPersistence: RidePrefs

    lateinit var repository: ContactPhoneRepository

    lateinit var checkpointMapper: CheckpointMapper

    lateinit var responseErrorHandler: ErrorHandler

    private val subscriptions = CompositeSubscription()

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.CONTACT_PHONE
    }

    override fun isTimeTrackingEnabled(): Boolean = true

    override fun onResume() {
        super.onResume()
        loadAccount()
    }

    override fun onPause2() {
        super.onPause2()
        // Clearing only unsubscribes this screen's observers. The repository's own connect
        // subscription keeps the request running for onResume to pick up.
        subscriptions.clear()
    }

    // Fills the view with the localized texts and the stored contact phone number.
    override fun onViewCreated() {
        view?.apply {
            setHeadline(getLocalizedString(TextKey.CONTACT_PHONE_HEADLINE))
            setInfoText(getLocalizedString(TextKey.CONTACT_PHONE_INFO))
            setPhoneField(getLocalizedString(TextKey.CONTACT_PHONE_TEXT_FIELD_TITLE),
                    getLocalizedString(TextKey.CONTACT_PHONE_TEXT_FIELD_HINT),
                    configuration.getValidators(FieldPath.PHONE_NUMBER))
            setButtonText(getLocalizedString(TextKey.CONTACT_PHONE_BUTTON_MAIN))
            val number = onboardingPersistence.contactPhoneNumber
            // Falls back to the delivery contact number when no onboarding number is stored.
            val phoneNumber = if (number.isEmpty()) {
                uberPersistence.deliveryContactPhoneNumber
            } else {
                onboardingPersistence.contactPhoneNumber
            }
            setPhoneNumber(phoneNumber)
        }
    }

    override fun dismiss() {
        navigator.navigate(BackRoute)
    }

    override fun onNext() {
        // Nothing happens while the field fails validation. The entered number is saved as the
        // delivery contact number before the request, so onViewCreated shows it later if no
        // onboarding number is stored.
        view?.apply {
            if (isPhoneValid) {
                showProgress()
                uberPersistence.deliveryContactPhoneNumber = phoneNumber
                // getAccount always starts a new request, even when one is cached. A null
                // observable subscribes nothing.
                val account = repository.getAccount()
                account?.let(this@ContactPhonePresenterImpl::subscribeAccount)
            }
        }
    }

    private fun loadAccount() {
        // Only reattaches to a request that already exists. With no cached request, nothing is
        // fetched.
        repository.getCachedAccount()?.let(this::subscribeAccount)
    }

    private fun subscribeAccount(account: Observable<Account>) {
        val subscription = account
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AccountSuccessAction(this), AccountErrorAction(this))
        subscriptions += subscription
    }

    internal fun handleAccount(account: Account) {
        val checkpoint = account.checkpoint
        // A missing checkpoint, next or track becomes an empty string before it reaches the
        // mapper.
        val action = checkpointMapper.getCheckpointAction(checkpoint?.next.orEmpty(),
                checkpoint?.track.orEmpty())
        // Both of these checkpoint actions are replaced by the continue action.
        val route = if (action == RouteRegistry.deliverySelect || action == RouteRegistry.processing) {
            NavigationActions.uberOrderAction
        } else {
            action
        }
        view?.hideProgress()
        // A null route only hides the progress indicator, and the screen stays open.
        if (route != null) {
            navigator.navigate(route)
            // Closes this screen with a BackRoute navigation right after navigating to the mapped
            // route.
            dismiss()
        }
    }

    internal fun showError(throwable: Throwable) {
        // Does nothing without an attached view, so the progress indicator is hidden only together
        // with a shown error.
        view?.let {
            responseErrorHandler.showError(it, throwable)
            view?.hideProgress()
        }
    }

    override fun detachView(isConfigChange: Boolean, retainInstance: Boolean) {
        super.detachView(isConfigChange, retainInstance)
        // A configuration change keeps the cached request, so the recreated screen can reattach in
        // onResume.
        if (!isConfigChange) {
            repository.refresh()
        }
    }

}
