/*
 * Fetches the dashboard and shares the latest result. Each read of dashboard builds a new request
 * on the IO scheduler. The request publishes each result to the shared dashboard state and, when
 * present, its subscription data to the data transfer state, then maps errors. It replays the last
 * item to later subscribers. The connection starts at once, and cachedDashboard returns that same
 * observable until refresh drops it.
 */
package com.p4.p2p.selfcare.main.presenter

import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.api.selfcare.dashboard.Dashboard
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferState
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.SelfCareSource
import javax.inject.Inject
import rx.Subscription
import rx.Observable
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers

class MainRepositoryImpl : MainRepository {

    @Inject
    lateinit var selfcareRetrofitService: SelfCareRetrofitService

    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    lateinit var dashboardState: SelfCareSource
    
    @Inject
    lateinit var subscriptionDataTransferState: DataTransferState
    
    private var cachedDashboardSubject: ConnectableObservable<Dashboard>? = null

    private var dashboardSubscription: Subscription? = null

    override fun refresh() {
        dashboardSubscription?.unsubscribe()
        dashboardSubscription = null
        cachedDashboardSubject = null
    }

    override val dashboard: Observable<Dashboard>?
        get() {
            // replay(1) plus connect lets late subscribers, such as the presenter's onResume
            // reload, get the last dashboard without a second network call.
            cachedDashboardSubject = selfcareRetrofitService.getDashboard()
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    dashboardState.setPrimary(it)
                    it.subscriptionData?.let { data -> subscriptionDataTransferState.setPrimary(data) }
                }
                .onErrorResumeNext { throwable -> httpExceptionHandler.mapError(throwable) }
                .replay(1)

            // The previous connection is unsubscribed first, so only the newest request stays
            // live.
            dashboardSubscription?.unsubscribe()
            dashboardSubscription = cachedDashboardSubject?.connect()

            return cachedDashboardSubject
        }

    override val cachedDashboard: Observable<Dashboard>?
        get() = cachedDashboardSubject
}
