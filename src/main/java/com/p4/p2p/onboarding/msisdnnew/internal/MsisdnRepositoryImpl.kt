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
import l.z
import l.d.d_2
import l.g.a_2
import l.i.c_2

class MsisdnRepositoryImpl : MsisdnRepository {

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

    private var msisdnLock: d_2<MsisdnLockResult>? = null
    private var msisdnRandom: d_2<MsisdnLockResult>? = null
    private var msisdnOrder: d_2<Account>? = null

    override val msisdnLockObservable: z<MsisdnLockResult>?
        get() = msisdnLock

    override val msisdnRandomObservable: z<MsisdnLockResult>?
        get() = msisdnRandom

    override val msisdnOrderObservable: z<Account>?
        get() = msisdnOrder

    // -1 while no request is pending
    override var msisdnRequestId: Long = -1

    private val subscriptions = c_2()

    override fun resetMsisdnRequestId() {
        msisdnRequestId = -1
    }

    /**
     * Only exactly -1 means no request; any other value, zero included, counts as pending.
     */
    override fun hasMsisdnRequest(): Boolean = msisdnRequestId != -1L

    /**
     * Each call replaces the stored lock observable; earlier ones remain in subscriptions until
     * clear().
     */
    override fun msisdnLock(msisdn: String): z<MsisdnLockResult>? {

        // the request is started right away and its result kept for later subscribers
        msisdnLock = onboardingRetrofitService
                .msisdnLock(msisdn)
                .b(a_2.b())
                .a(LockSuccessCallback(this))
                .h(LockFailureMapper(this))
                .a(1)

        // Registered in subscriptions so clear() handles it along with the random and order
        // requests.
        subscriptions += msisdnLock!!.o()

        return msisdnLock
    }

    override fun msisdnRandom(): z<MsisdnLockResult>? {

        // Uses the same pipeline as msisdnLock, and its success result is not persisted.
        msisdnRandom = onboardingRetrofitService
                .msisdnRandom()
                .b(a_2.b())
                .a(RandomSuccessCallback(this))
                .h(RandomFailureMapper(this))
                .a(1)

        subscriptions += msisdnRandom!!.o()

        return msisdnRandom
    }

    override fun msisdnOrder(msisdn: String): z<Account>? {

        // Order success records analytics and persists the returned account.
        msisdnOrder = onboardingRetrofitService
                .msisdnOrder(MsisdnRequest(msisdn))
                .b(a_2.b())
                .a(OrderSuccessCallback(this))
                .h(OrderFailureMapper(this))
                .a(1)

        subscriptions += msisdnOrder!!.o()

        return msisdnOrder
    }

    /**
     * Afterwards all three observable getters return null until a new request is made.
     */
    override fun clear() {
        subscriptions.a()
        msisdnLock = null
        msisdnRandom = null
        msisdnOrder = null
        // Also resets the request id, so hasMsisdnRequest() returns false after clear().
        resetMsisdnRequestId()
    }

    companion object
}
