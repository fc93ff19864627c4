/*
 * Shared presenter logic for consent screens. On resume it subscribes to the service's
 * consentsObservable, or to getConsents() when that is null, and updateConsent subscribes to the
 * subclass's updateConsents request. Both paths refresh the account on completion and call
 * handleError on failure, which re-attaches the AdvancedSettingsState listener that
 * subscribeUpdates set up. Pause drops the request subscription, and detach drops the state
 * listener and its callback.
 */
package com.p4.p2p.account.advancedsettings.common.di

import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsState
import com.p4.p2p.account.data.AccountService
import com.p4.p2p.api.consents.AccountUpdate
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import rx.Completable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

abstract class BaseConsentPresenter<V : ConsentView> : BasePresenter<V>(), ConsentPresenter<V> {
    /**
     * This is lateinit, so it must be injected before handleError runs with a view attached, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var responseErrorHandler: ErrorHandler

    private var accountSubscription: Subscription? = null
    private var stateSubscription: Subscription? = null

    /**
     * Remembers the onNext passed to subscribeUpdates so handleError can subscribe again with it;
     * detachView resets it to null.
     */
    private var updateCallback: ((AccountUpdate) -> Unit)? = null

    abstract val advancedSettingsState: AdvancedSettingsState

    abstract val accountService: AccountService

    /**
     * When this returns null, updateConsent sends nothing and does not show the saved state.
     */
    abstract fun updateConsents(isConsentChecked: Boolean): Completable?

    private fun fetchConsents() {
        (accountService.consentsObservable ?: accountService.getConsents())?.apply { subscribeConsents(this) }
    }

    override fun onResume() {
        fetchConsents()
    }

    override fun onPause2() {
        super.onPause2()
        // Only the request subscription is dropped here; the state listener stays until
        // detachView.
        accountSubscription?.unsubscribe()
        accountSubscription = null
    }

    protected fun subscribeUpdates(onNext: (AccountUpdate) -> Unit) {
        // Only the first callback is kept. A later call still subscribes with its own onNext, but
        // handleError reuses the first one.
        if (updateCallback == null) {
            updateCallback = onNext
        }
        // The state's default is null, so nulls are filtered out before the cast; values are
        // delivered on the main thread because the callback updates the view.
        stateSubscription = advancedSettingsState.primaryObservable
            .filter(NonNullFilter)
            .cast(AccountUpdate::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsentUpdateSubscriber(onNext))
    }

    override fun updateConsent(isChecked: Boolean) {
        updateConsents(isChecked)?.apply {
            subscribeConsents(this)
            // showSaved is called as soon as the request is subscribed, not when it completes.
            view?.showSaved()
        }
    }

    private fun subscribeConsents(completable: Completable) {
        // On completion, ConsentRefreshAction calls refreshAccount; on error,
        // ConsentFailureSubscriber calls handleError.
        accountSubscription = completable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ConsentRefreshAction(this),
                ConsentFailureSubscriber(this)
            )
    }

    internal fun handleError(error: Throwable) {
        updateCallback?.let {
            // The old listener is unsubscribed first, so that after subscribeUpdates only one
            // listener delivers each update.
            stateSubscription?.unsubscribe()
            subscribeUpdates(it)
        }
        accountService.refreshAccount()
        // Errors are shown only while a view is attached; otherwise only the listener reset and
        // the account refresh happen.
        view?.let { responseErrorHandler.showError(it, error) }
    }

    override fun detachView(configChange: Boolean, forRetain: Boolean) {
        super.detachView(configChange, forRetain)
        // With the callback cleared, a request that fails after detach no longer re-subscribes to
        // state updates.
        updateCallback = null
        stateSubscription?.unsubscribe()
        stateSubscription = null
    }
}
