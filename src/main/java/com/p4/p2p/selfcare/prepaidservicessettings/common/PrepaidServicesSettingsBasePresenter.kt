/*
 * Shared presenter logic for the prepaid-services detail screens, built on two Rx subscriptions.
 * One watches the settings state stream and delivers restrictions to a subclass callback on the
 * main thread; the other watches the current repository request. A finished request triggers
 * refreshSettings on the repository through RefreshAction, and a failed one goes to handleError.
 * onResume starts loading, onPause2 drops the request subscription, and detachView drops the state
 * subscription and the stored callback.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.common

import com.p4.p2p.api.selfcare.restrictions.Restrictions
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository
import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsState
import com.p4.p2p.utils.ErrorHandler
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.Completable

abstract class PrepaidServicesSettingsBasePresenter<V : PrepaidServicesSettingsView> :
    BasePresenter<V>(), SettingsPresenterContract<V> {

    abstract val prepaidServicesSettingsState : PrepaidServicesSettingsState
    abstract val prepaidServicesRepository: PrepaidServicesRepository

    @Inject
    lateinit var responseErrorHandler: ErrorHandler
    private var settingsSubscription: Subscription? = null

    private var responseSubscription: Subscription? = null
    private var pendingCallback: ((Restrictions) -> Unit)? = null

    abstract fun fetchSettings(refresh: Boolean): Completable?


    protected fun subscribeSettings(callback: (Restrictions) -> Unit) {

        // Only the first callback after attach is kept, so that handleError can resubscribe with
        // it.
        if (pendingCallback == null) {
            pendingCallback = callback
        }
        // Unsubscribing first keeps at most one state subscription, so a resubscribe does not
        // deliver each value twice.
        settingsSubscription?.unsubscribe()
        settingsSubscription = prepaidServicesSettingsState.primaryObservable
            .filter(NonNullResponseFilter)
            .cast(Restrictions::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackSubscriber(callback))
    }

    private fun subscribeResponse(response: Completable) {
        responseSubscription?.unsubscribe()
        responseSubscription = response
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RefreshAction(this), ErrorSubscriber(this))
    }

    internal fun handleError(throwable: Throwable) {
        // The stored callback is resubscribed before refreshing, so the screen receives the
        // reloaded state after a failed update.
        pendingCallback?.let { callback ->
            subscribeSettings(callback)
        }
        prepaidServicesRepository.refreshSettings()

        view?.let {
            responseErrorHandler.showError(it, throwable)
        }
    }


    override fun detachView(retainInstance: Boolean, viewReplaced: Boolean) {
        super.detachView(retainInstance, viewReplaced)
        pendingCallback = null
        settingsSubscription?.unsubscribe()
        settingsSubscription = null
    }

    override fun onResume() {
        loadSettings()
    }

    private fun loadSettings() {
        prepaidServicesRepository.activityHistory?.let {
            subscribeResponse(it)
        }
    }

    override fun onPause2() {
        super.onPause2()
        responseSubscription?.unsubscribe()
        responseSubscription = null
    }

    override fun refreshSetting(isRefreshSetting: Boolean) {
        // When fetchSettings returns null, neither the request nor the caption toggle happens.
        // Otherwise the caption flips at once, before the request completes.
        fetchSettings(isRefreshSetting)?.let {
            subscribeResponse(it)
            view?.toggleSettingSwitch()
        }
    }
}
