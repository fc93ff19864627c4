/*
 * Starts the three MSISDN requests (lock, random number, order) and keeps each one as an
 * already-connected replaying observable, so the presenter can fetch it again through the getters
 * and still receive the result. Each request runs on the IO scheduler and applies a side-effect
 * callback and an error fallback above replay(1). The connection of each request goes into one
 * CompositeSubscription. refresh() cuts all connections, forgets the observables and resets the
 * request id. The request id is a separate value stored for callers, with -1 meaning no pending
 * request.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import com.p4.p2p.api.onboarding.msisdn.MsisdnRequest
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import com.p4.p2p.utils.plusAssign
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.Observable
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class MsisdnRepositoryImpl : MsisdnNewRepository {

    @Inject
    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    @Inject
    lateinit var userDataPrefs: UserDataPrefs

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Null until the matching request method runs and again after refresh(); the getters then
     * return null.
     */
    private var msisdnLock: ConnectableObservable<MsisdnLockResult>? = null
    private var msisdnRandom: ConnectableObservable<MsisdnLockResult>? = null
    private var msisdnOrder: ConnectableObservable<Account>? = null

    override fun getMsisdnLockObservable(): Observable<MsisdnLockResult>? = msisdnLock

    override fun getMsisdnRandomObservable(): Observable<MsisdnLockResult>? = msisdnRandom

    override fun getMsisdnOrderObservable(): Observable<Account>? = msisdnOrder

    // -1 while no request is pending
    private var msisdnRequestId: Long = -1

    override fun getMsisdnRequestId(): Long = msisdnRequestId

    /**
     * Any value but -1 makes hasMsisdnRequest() true; passing -1 is the same as
     * resetMsisdnRequestId().
     */
    override fun setMsisdnRequestId(reservationTime: Long) {
        msisdnRequestId = reservationTime
    }

    /**
     * refresh() uses clear(), which keeps the composite usable, so requests started afterwards can
     * still be added.
     */
    private val subscriptions = CompositeSubscription()

    override fun resetMsisdnRequestId() {
        msisdnRequestId = -1
    }

    override fun hasMsisdnRequest(): Boolean = msisdnRequestId != -1L

    /**
     * Each call replaces the stored lock observable; earlier ones remain in subscriptions until
     * refresh().
     */
    override fun msisdnLock(msisdn: String): Observable<MsisdnLockResult>? {

        // the request is started right away and its result kept for later subscribers
        msisdnLock = onboardingRetrofitService
                .msisdnLock(msisdn)
                .subscribeOn(Schedulers.io())
                .doOnNext(LockSuccessCallback(this))
                .onErrorResumeNext(LockFailureMapper(this))
                .replay(1)

        // Registered in subscriptions so refresh() handles it along with the random and order
        // requests.
        subscriptions += msisdnLock!!.connect()

        // A subscriber that arrives after the response still gets that one result from replay(1).
        return msisdnLock
    }

    override fun msisdnRandom(): Observable<MsisdnLockResult>? {

        // Uses the same pipeline as msisdnLock; the account of its result is persisted too.
        msisdnRandom = onboardingRetrofitService
                .msisdnRandom()
                .subscribeOn(Schedulers.io())
                .doOnNext(AccountPersister(this))
                .onErrorResumeNext(MsisdnLockErrorMapper(this))
                .replay(1)

        subscriptions += msisdnRandom!!.connect()

        return msisdnRandom
    }

    override fun msisdnOrder(msisdn: String): Observable<Account>? {

        // Unlike the other two requests, the number is wrapped in MsisdnRequest, and success also
        // sends an analytics event through OrderSuccessCallback.
        msisdnOrder = onboardingRetrofitService
                .msisdnOrder(MsisdnRequest(msisdn))
                .subscribeOn(Schedulers.io())
                .doOnNext(OrderSuccessCallback(this))
                .onErrorResumeNext(MsisdnOrderErrorMapper(this))
                .replay(1)

        subscriptions += msisdnOrder!!.connect()

        return msisdnOrder
    }

    override fun refresh() {
        // Unsubscribes each stored connection, which stops requests still in flight.
        subscriptions.clear()
        msisdnLock = null
        msisdnRandom = null
        msisdnOrder = null
        // Also resets the request id, so hasMsisdnRequest() returns false after refresh().
        resetMsisdnRequestId()
    }

    companion object
}
