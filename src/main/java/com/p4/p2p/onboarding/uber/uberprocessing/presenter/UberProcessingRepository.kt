package com.p4.p2p.onboarding.uber.uberprocessing.presenter

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.uber.requests.UberRideStatus
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface UberProcessingRepository : Refreshable {

    val isCancelling: Boolean

    val hasActiveRide: Boolean

    /**
     * Read back through isCancelling: the first Cancel click sets it, and a failed cancellation
     * clears it.
     */
    fun setCancelRequested(cancelling: Boolean)

    fun setPollingEnabled(enabled: Boolean)

    val cancelUberResult: Observable<Account>?

    val uberLatest: Observable<UberRideStatus>?

    fun observeUberLatest(): Observable<UberRideStatus>?

    val cancelUber: Observable<Account>?

    fun resetUberPolling()

    /**
     * Emits the polling retry count, which the presenter puts into an error message.
     */
    val pollingRetryCounter: Observable<Int>

    val cancelStatusStream: Observable<Account>?

    fun requestRide(latitude: Double, longitude: Double, address: String?): Observable<Account>?

}
