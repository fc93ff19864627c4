/*
 * Supplies the ride-request, cancellation and ride-status streams, plus the flags the processing
 * presenter checks first; any stream getter may return null, and then the presenter subscribes to
 * nothing.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.presenter

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.uber.requests.UberRideStatus
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface UberProcessingRepository : Refreshable {

    /**
     * When true, a cancel click calls cancelUber at once; otherwise the presenter only records the
     * request with setCancelRequested(true).
     */
    fun isCancelling(): Boolean

    fun hasActiveRide(): Boolean

    fun setCancelRequested(cancelling: Boolean)

    fun setPollingEnabled(enabled: Boolean)

    fun getCancelUberResult(): Observable<Account>?

    fun getUberLatest(): Observable<UberRideStatus>?

    fun observeUberLatest(): Observable<UberRideStatus>?

    fun cancelUber(): Observable<Account>?

    fun resetUberPolling()

    val pollingRetryCounter: Observable<Int>

    fun getCancelStatusStream(): Observable<Account>?

    fun requestRide(latitude: Double, longitude: Double, address: String): Observable<Account>?

}
