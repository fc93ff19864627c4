/*
 * Presents the account-edit screen. It fills the view through AccountAboutEditionHandler, compares
 * the form with the values stored in UserDataPrefs, and on save sends the edit through
 * AboutEditionRepository. A successful response is written back to the preferences and the screen
 * moves to the view's next checkpoint; a failure re-enables the form and routes field errors to
 * their inputs. Because the repository keeps the pending request, onResume resubscribes after
 * onPause2 has dropped the subscription, and detachView clears the request unless the detach is a
 * configuration change.
 */
package com.p4.p2p.onboarding.aboutedition.aboutedition.presenter

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.FormField
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.DocumentType
import com.p4.p2p.api.onboarding.checkpoints.IdentityNumber
import com.p4.p2p.navigation.navigateToCheckpoint
import com.p4.p2p.onboarding.aboutedition.AccountAboutEditionHandler
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.EmailStateHandler
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.prefs.UserDataPrefs
import rx.Subscription
import rx.Observable

class AboutEditionPresenterImpl : BasePresenter<AboutEditionView>(), AboutEditionPresenter {

    lateinit var accountAboutEditionHandler: AccountAboutEditionHandler

    lateinit var repository: AboutEditionRepository

    lateinit var onboardingPersistence: UserDataPrefs

    lateinit var userEmailState: EmailStateHandler

    lateinit var responseErrorHandler: ErrorHandler

    private var subscription: Subscription? = null

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.ACCOUNT_ABOUT_EDITION

    private fun navigateNext() {
        // Without a view or a next checkpoint nothing happens, so save and skip then stay on this
        // screen.
        val nextCheckpoint = view?.nextCheckpoint ?: return

        navigator.navigateToCheckpoint(nextCheckpoint.action)
    }

    override fun onSaveClicked() {
        val view = view ?: return
        if (!hasUnsavedChanges()) {
            navigateNext()
            return
        }

        // The persisted type, not the one picked in the view, chooses the check: with no stored
        // identity, the view decides whether leaving it empty is allowed.
        val valid = if (identityType == DocumentType.EMPTY) {
            view.isEmptyIdentityAllowed()
        } else {
            view.isIdentityNumberValid()
        }
        if (valid) {
            view.showLoading()
            view.disableUi()
            subscribeToUpdate(repository.editUser(view.firstName, view.lastName, buildIdentity()))
        }
    }

    private fun buildIdentity(): IdentityNumber? {
        return view?.let {
            // Example: with a stored type that maps to EMPTY, the request carries no identity even
            // if the user typed a number; otherwise it sends the view's type and number.
            when (identityType) {
                DocumentType.EMPTY -> null
                else -> IdentityNumber(it.identityType, it.identityNumber)
            }
        }
    }

    private val persistedFirstName get() = onboardingPersistence.firstName

    private val persistedLastName get() = onboardingPersistence.lastName

    private val persistedIdentityType get() = onboardingPersistence.identityType

    private val persistedIdentityNumber get() = onboardingPersistence.identityNumber

    private val identityType get() = DocumentType.fromValue(persistedIdentityType)

    // True when the form differs from the persisted data; the identity fields count only for a persisted identity type
    private fun hasUnsavedChanges(): Boolean {
        if (view == null) return false
        // Example: with a stored type that maps to EMPTY and only the identity number edited, the
        // form counts as unchanged, so save just navigates.
        val unchanged = when (identityType) {
            DocumentType.EMPTY -> isNameUnchanged()
            else -> isNameUnchanged() && view?.identityType == persistedIdentityType && view?.identityNumber == persistedIdentityNumber
        }
        return !unchanged
    }

    private fun isNameUnchanged(): Boolean {
        return view?.firstName == persistedFirstName && view?.lastName == persistedLastName
    }

    override fun onResume() {
        super.onResume()

        loadIdentityData()
    }

    private fun loadIdentityData() {
        // The repository replays its last result, so a response that arrived while paused is still
        // handled on return.
        repository.editUserObservable?.let { subscribeToUpdate(it) }
    }

    private fun subscribeToUpdate(observable: Observable<Account>) {
        // Results are handled on the Android main thread because they touch the view and
        // navigation.
        subscription = observable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ account: Account ->
                    account.let { it.user }?.apply {
                        // A received email is stored and also submitted to EmailStateHandler; null
                        // fields leave the stored values as they are.
                        email?.let {
                            onboardingPersistence.email = it
                            userEmailState.submitEmail(it)
                        }
                        firstName?.let { onboardingPersistence.firstName = it }
                        lastName?.let { onboardingPersistence.lastName = it }

                        // Unlike the names, a missing identity clears both stored identity values
                        // to empty strings.
                        onboardingPersistence.identityType = identityNumber?.type ?: ""
                        onboardingPersistence.identityNumber = identityNumber?.value ?: ""
                    }

                    navigateNext()
                }, { handleError(it) })

    }

    override fun onPause2() {
        super.onPause2()

        subscription?.unsubscribe()
        subscription = null
    }

    override fun onViewCreated() {
        accountAboutEditionHandler.showAboutEdition(view ?: return, persistedFirstName, persistedLastName, persistedIdentityType, persistedIdentityNumber)

    }

    override fun onSkipClicked() {
        navigateNext()
    }

    private fun handleError(e: Throwable) {
        val view = view ?: return
        view.hideLoading()
        view.enableUi()
        // Field-level errors go to their inputs; PESEL and IDENTITY_NUMBER_VALUE both land on the
        // identity number field, and anything else becomes a general message.
        responseErrorHandler.showErrorWithMapper(view, e) { field: String, message: String ->
            when (FormField.fromValue(field)) {
                FormField.FIRST_NAME -> view.showFirstNameError(message)
                FormField.LAST_NAME -> view.showLastNameError(message)
                FormField.PESEL -> view.showIdentityNumberError(message)
                FormField.IDENTITY_NUMBER_VALUE -> view.showIdentityNumberError(message)
                else -> view.showMessage(message)
            }
        }
    }

    override fun onIdentityTypeSelected(type: String) {
        // Keeps the number already typed and swaps in the validators and warning for the newly
        // selected type.
        view?.let { accountAboutEditionHandler.showIdentityNumber(it, it.identityNumber, type) }
    }

    override fun detachView(isConfigChange: Boolean, isFinishing: Boolean) {
        super.detachView(isConfigChange, isFinishing)
        // On a configuration change the pending request is kept for the recreated view; otherwise
        // the repository forgets it.
        if (!isConfigChange) {
            repository.refresh()
        }
    }
}
