package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.api.selfcare.restrictions.RestrictionsRequest
import com.p4.p2p.selfcare.prepaidserviceshistory.injection.PrepaidActivityLookup as PrepaidServicesHistoryState
import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsState
import com.p4.p2p.utils.HttpErrorMapper
import rx.Completable
import rx.Subscription
import rx.schedulers.Schedulers

/**
 * Keeps at most one connection for each request kind, and exposes each result as a Completable
 * that later subscribers can still observe.
 */
class PrepaidServicesRepositoryImpl : PrepaidServicesRepository {

    /**
     * Service used for every prepaid request
     */
    lateinit var selfcareRetrofitService: SelfCareRetrofitService

    lateinit var httpExceptionHandler: HttpErrorMapper

    /**
     * Holders for the loaded data
     */
    lateinit var state: PrepaidServicesState
    lateinit var prepaidServicesHistoryState: PrepaidServicesHistoryState
    lateinit var prepaidServicesSettingsState: PrepaidServicesSettingsState

    /**
     * Connection of the prepaid request, cancelled by the next read of [prepaid] and cancelled
     * and reset by [refresh].
     */
    private var prepaidSubscription: Subscription? = null

    /**
     * Result of the last settings request, reset by [clearSession].
     */
    private var settingsCompletable: Completable? = null

    /**
     * Connection of the last settings request, cancelled and reset by [clearSession].
     */
    private var settingsSubscription: Subscription? = null

    /**
     * Result of the last settings update, reset by [refreshSettings].
     */
    private var updateCompletable: Completable? = null

    /**
     * Connection of the last settings update, cancelled and reset by [refreshSettings].
     */
    private var updateSubscription: Subscription? = null

    /**
     * Result of the last history request, reset by [markRefreshFailed].
     */
    private var historyCompletable: Completable? = null

    /**
     * Page of the history that is requested next.
     *
     * [markRefreshFailed] sets this back to 0, since the loaded history is cleared there too.
     */
    internal var page: Int = 0

    /**
     * Connection of the last history request, cancelled and reset by [markRefreshFailed].
     */
    private var historySubscription: Subscription? = null

    /**
     * Requests the prepaid balance
     */
    override val prepaid: Completable
        get() {
            // Every read of this property cancels the previous request and starts a new one;
            // replay(1) with connect() sends it right away and keeps the last value for later
            // subscribers.
            prepaidSubscription?.unsubscribe()
            return selfcareRetrofitService.getPrepaid().subscribeOn(Schedulers.io())
                    .doOnNext(ResponseLoadedAction(this))
                    .onErrorResumeNext(ErrorFallbackMapper(this))
                    .replay(1)
                    .also {
                        prepaidSubscription = it.connect()
                    }.toCompletable()
        }

    /**
     * Requests the settings
     */
    override val prepaidServicesSettings: Completable?
        get() {
            // The Completable is kept so that topUpResult returns it until clearSession sets it to
            // null.
            settingsSubscription?.unsubscribe()
            settingsCompletable = selfcareRetrofitService.getPrepaidServicesSettings()
                    .subscribeOn(Schedulers.io())
                    .doOnNext(EventAction(this)) // state is set
                    .onErrorResumeNext(EventErrorFallbackMapper(this)) // default states
                    .replay(1)
                    .also {
                        settingsSubscription = it?.connect()
                    }.toCompletable()
            return settingsCompletable
        }

    override val paymentResult: Completable? get() = historyCompletable

    /**
     * Returns null until the settings have been requested, and again after clearSession.
     */
    override val topUpResult: Completable? get() = settingsCompletable

    override val refreshUpdates: Completable? get() = updateCompletable

    /**
     * Sends the settings update, then reloads the settings.
     */
    override fun updatePrepaidServicesSettings(roaming: Boolean?, internationalCalls: Boolean?, premiumServices: Boolean?): Completable? {
        // Cancels the previous update before a new one is started.
        updateSubscription?.unsubscribe()

        updateCompletable = selfcareRetrofitService.updatePrepaidServicesSettings(RestrictionsRequest(roaming, internationalCalls, premiumServices))
                .subscribeOn(Schedulers.io())
                .flatMap(PrepaidSettingsFetcher(this)) // reloads the settings
                .onErrorResumeNext(HttpErrorRecovery(this)) // default states
                .replay(1)
                .also {
                    updateSubscription = it?.connect()
                }.toCompletable()
        return updateCompletable
    }

    /**
     * The loaded balance and history stay: the screens replace one another, and the next one
     * (an activity's details, the history) shows them.
     */
    override fun refresh() {
        prepaidSubscription?.unsubscribe()
        prepaidSubscription = null
        reset()
    }

    override fun clearSession() {
        settingsSubscription?.unsubscribe()
        settingsSubscription = null
        settingsCompletable = null
    }

    /**
     * Requests the history page [page].
     */
    override val activityHistory: Completable? get() {
        // The fallback value also passes through ActivityResponseAction, because the recovery
        // comes before it in the chain.
        historySubscription?.unsubscribe()
        historyCompletable = selfcareRetrofitService.getPrepaidServicesActivityHistory(page)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(ErrorFallbackActivityMapper(this)) // default states
                .doOnNext(ActivityResponseAction(this))
                .replay(1)
                .also {
                    historySubscription = it?.connect()
                }.toCompletable()
        return historyCompletable
    }

    override fun markRefreshFailed() {
        // remove the history request
        historySubscription?.unsubscribe()
        historySubscription = null
        // After this call paymentResult returns null until the next history request.
        historyCompletable = null
        page = 0 // reset page
        prepaidServicesHistoryState.replayAndClear() // clear the state holder
    }

    override fun refreshSettings() {
        updateSubscription?.unsubscribe()
        updateSubscription = null
        updateCompletable = null
    }

    override fun reset() {
        clearSession() // get rid of the settings request
        refreshSettings() // get rid of the settings update
        // The settings state stays: the screens replace one another, and the next one shows it.
    }
}
