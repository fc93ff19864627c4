package com.p4.p2p.selfcare.main.presenter

import com.p4.p2p.api.selfcare.dashboard.Dashboard
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface MainRepository : Refreshable {

    /**
     * Each read in MainRepositoryImpl builds a new request and replaces cachedDashboard.
     */
    val dashboard: Observable<Dashboard>?

    /**
     * The observable created by the last [dashboard] request, or null when none is cached.
     */
    val cachedDashboard: Observable<Dashboard>?

}
