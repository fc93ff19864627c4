/*
 * Checks the retry rule RetryNotificationFunc gives a failing poll, with a TestScheduler installed
 * as RxJava's computation scheduler so delays pass only when the test advances clock. poll
 * subscribes a source that counts each subscription and always fails with one error, so the count
 * shows how many retries ran. A 503 is retried three seconds later, five times at most, and then
 * reaches the subscriber. Statuses 404, 600 and 0 and a non-API exception fail at once. A network
 * failure makes the manager's pollingRetryCounter count down before the retry.
 */
package com.p4.p2p.onboarding.injection

import android.app.Application
import com.google.gson.Gson
import com.p4.p2p.api.BaseApiFailure
import com.p4.p2p.api.NetworkConnectionException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Observable
import rx.observers.TestSubscriber
import rx.plugins.RxJavaHooks
import rx.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

/** Jobs 15 and 16: how often and when the ride polling retries after a failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetryRulesTest {

    private val clock = TestScheduler()
    /**
     * Its pollingRetryCounter is the stream the no-network test watches.
     */
    private val manager = object : UberOnboardingManager() {}

    @Before
    fun setUp() {
        // Installed before each poll, so operators using the computation scheduler wait on clock
        // instead of real time; tearDown resets the hooks for the next test.
        RxJavaHooks.setOnComputationScheduler { clock }
    }

    @After
    fun tearDown() {
        RxJavaHooks.reset()
    }

    private fun failure(status: Int): BaseApiFailure =
            Gson().fromJson("{\"status\":$status}", BaseApiFailure::class.java)

    /** Polls a backend that always answers with the given error; returns the subscriber and the attempt count. */
    private fun poll(error: Throwable): Pair<TestSubscriber<Int>, () -> Int> {
        var attempts = 0
        val polling = TestSubscriber<Int>()
        // defer runs its lambda on every subscription, and retryWhen resubscribes for each retry,
        // so attempts counts the first try plus every retry.
        Observable.defer { attempts++; Observable.error<Int>(error) }
                .retryWhen(RetryNotificationFunc(manager)).subscribe(polling)
        // A lambda and not the Int, since the count keeps rising after poll returns; an Int would
        // be a snapshot of 1.
        return Pair(polling, { attempts })
    }

    @Test
    fun serverErrorsAreRetriedAfterThreeSecondsAtMostFiveTimesThenFail() {
        val error = failure(503)
        val (polling, attempts) = poll(error)
        // At 2 s the first retry, due at 3 s, has not run yet.
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        assertEquals(1, attempts())
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(2, attempts())
        polling.assertNoErrors()
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        // 60 s more gives 1 + 5 retries = 6 attempts, and after the fifth retry the error is
        // passed on.
        assertEquals(6, attempts())
        polling.assertError(error)
    }

    @Test
    fun otherErrorsAreNotRetried() {
        for (error in listOf(failure(404), failure(600), failure(0), IllegalStateException())) {
            val (polling, attempts) = poll(error)
            polling.assertError(error)
            // One clock serves every error in the loop; a minute with still one attempt proves no
            // delayed retry was scheduled.
            clock.advanceTimeBy(60, TimeUnit.SECONDS)
            assertEquals(1, attempts())
        }
    }

    @Test
    fun noNetworkCountsDownThreeSecondsThenRetries() {
        val counts = TestSubscriber<Int>()
        manager.pollingRetryCounter.subscribe(counts)
        val (polling, attempts) = poll(NetworkConnectionException())
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        // After three seconds the counter has shown 3, 2 and 1 and no retry has run yet.
        assertEquals(listOf(3, 2, 1), counts.onNextEvents)
        assertEquals(1, attempts())
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        // The next second brings 0 and the second attempt together.
        assertEquals(listOf(3, 2, 1, 0), counts.onNextEvents)
        assertEquals(2, attempts())
        polling.assertNoErrors()
    }
}
