package com.p4.p2p.onboarding.injection

import com.p4.p2p.api.BaseApiFailure
import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.uber.requests.UberRideStatus
import com.p4.p2p.utils.EmptyHolder
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.prefs.UserDataPrefs
import l.G
import l.z
import l.d.d_2
import l.g.a_2
import l.h.c_2
import java.util.concurrent.TimeUnit

/**
 * Every lateinit property must be assigned before any method here runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
abstract class UberOnboardingManager {

    lateinit var onboardingRetrofitService: OnboardingRetrofitService
    lateinit var httpExceptionHandler: HttpErrorMapper
    lateinit var checkpointState: OnboardingStateHandler
    lateinit var sessionStore: EmptyHolder
    lateinit var onboardingPersistence: UserDataPrefs

    private var cancelUberResult: d_2<Account>? = null
    private var cancelUberSubscription: G? = null
    private var uberLatestResult: d_2<UberRideStatus>? = null
    private var uberLatestSubscription: G? = null

    private var pollingRetryCounterSubject: c_2<Int>? = null
    /**
     * The subject is created lazily, so after resetUberPolling a read returns a new subject and
     * older observers get no further counts.
     */
    val pollingRetryCounter: z<Int> get() {
        if (pollingRetryCounterSubject == null) {
            pollingRetryCounterSubject = c_2.o()
        }
        return pollingRetryCounterSubject!!.a().g()
    }

    /**
     * Null until cancelUber runs, and null again after refresh.
     */
    fun getCancelUberResult(): z<Account>? {
        return cancelUberResult
    }

    fun getUberLatest(): z<UberRideStatus>? {
        return uberLatestResult
    }


    fun cancelUber(): z<Account>? {
        cancelUberResult = onboardingRetrofitService.cancelUber()
                .b(a_2.b())
                .h(CancelUberErrorMapper(this))
                .a(1)
        // The handle is kept only so refresh can unsubscribe it.
        cancelUberSubscription = cancelUberResult!!.o()
        return cancelUberResult
    }

    fun observeUberLatest(): z<UberRideStatus>? {
        uberLatestResult = onboardingRetrofitService.uberLatest()
                .b(a_2.b())
                .a(UberLatestSuccessAction(this))
                .h(UberLatestErrorMapper(this))
                .j(ThreeSecondDelayFunc)
                .k(RetryNotificationFunc(this))
                // Replays the latest item to each new subscriber
                .a(1)

        uberLatestSubscription = uberLatestResult!!.o()
        return uberLatestResult

    }

    /**
     * uberLatestResult stays set here, so getUberLatest still returns the old stream until refresh
     * clears it.
     */
    fun resetUberPolling() {
        if (uberLatestSubscription != null) {
            uberLatestSubscription!!.unsubscribe()
        }
        uberLatestSubscription = null
        pollingRetryCounterSubject = null
    }

    open fun refresh() {
        resetUberPolling()
        if (cancelUberSubscription != null) {
            cancelUberSubscription!!.unsubscribe()
        }

        cancelUberSubscription = null
        uberLatestResult = null
        cancelUberResult = null
    }

    private fun createRetryCountdown(): z<Long> {
        // RetryCountdownAction dereferences the subject with !!, so it is recreated here in case a
        // reset cleared it.
        if (pollingRetryCounterSubject == null) {
            pollingRetryCounterSubject = c_2.o()
        }
        return z.d(1, TimeUnit.SECONDS)
                .a(RetryCountdownAction(this))
                .b(3)
                .d()
    }

    /**
     * Only BaseApiFailure with a 5xx status counts; a 404 is never retried.
     */
    private fun shouldRetry(error: Throwable): Boolean =
            error is BaseApiFailure && (isServerError(error) ?: false)

    private fun buildRetryWhen(error: z<out Throwable>): z<Long> {
        // Each error is paired with an attempt number, and RetryDelayFunc fails once that number
        // exceeds 5.
        return error.a(z.a(1, 6), ErrorAttemptPairer)
                .d(RetryDelayFunc)
    }

    /**
     * The range is inclusive: 500 and 599 match, 600 does not. The result is never null.
     */
    private fun isServerError(failure: BaseApiFailure): Boolean? {
        return failure.status in 500..599
    }

    // Gives the separate function classes access to private members
    companion object {
        fun getRetryCountdown(manager: UberOnboardingManager) = manager.createRetryCountdown()
        fun getPollingRetryCounterSubject(manager: UberOnboardingManager) = manager.pollingRetryCounterSubject
        fun isRetryableError(manager: UberOnboardingManager, e: Throwable) = manager.shouldRetry(e)
        fun retryWithDelay(manager: UberOnboardingManager, errors: z<out Throwable>) = manager.buildRetryWhen(errors)
    }
}
