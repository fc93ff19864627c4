/*
 * Unit-tests the processing-screen presenter's routing by ride status. screensFor parses one
 * status JSON and wires the presenter with a repository that emits only that status and flags when
 * polling is reset. The navigator records actions from both its plain and animated navigation, and
 * the analytics tracker and view do nothing. It then attaches the view, calls onResume and drains
 * the main looper. It returns the screens opened and whether polling was reset, so each case
 * checks both the route and the polling side effect of one status.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.presenter

import android.app.Application
import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.uber.requests.UberRideStatus
import com.p4.p2p.api.selfcare.prepaid.Money
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.navigation.ScreenNavigator
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.navigation2.NavigationRequest
import com.p4.p2p.onboarding.injection.UberRidePersister
import com.p4.p2p.onboarding.uber.uberorder.factory.LocationRepository
import com.p4.p2p.utils.AnimatorList
import com.p4.p2p.utils.CommittingPreferencesWrapper
import com.p4.p2p.utils.mappers.UberRideInfoMapper
import com.p4.p2p.utils.prefs.LoginValidator
import com.p4.p2p.utils.prefs.RidePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable

/** Jobs 15 and 16: the ride status polled on the processing screen chooses the next screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UberProcessingStatusTest {

    /**
     * One preferences file backs the ride prefs, the persister and the mapper for every call
     * within a test.
     */
    private val ridePrefs = RidePrefs(CommittingPreferencesWrapper(
            RuntimeEnvironment.getApplication().getSharedPreferences("ride-test", Context.MODE_PRIVATE)))

    /** The screens the presenter went to, and whether polling was reset, for one polled ride status. */
    private fun screensFor(json: String): Pair<List<(NavigationRequest) -> Unit>, Boolean> {
        val screens = mutableListOf<(NavigationRequest) -> Unit>()
        // Set only by the fake's resetUberPolling, so it shows whether this one status stopped
        // polling.
        var pollingReset = false
        val status = Gson().fromJson(json, UberRideStatus::class.java)
        val presenter = UberProcessingPresenterImpl().apply {
            analytics = NoAnalytics
            configuration = ConfigurationManager().apply { developerPersistence = LoginValidator() }
            screenNavigator = object : ScreenNavigator() {
                override fun navigate(action: (NavigationRequest) -> Unit, payload: Any?, addToBackStack: Boolean) {
                    screens += action
                }
                // Animated navigation records into the same list, so a route counts whichever way
                // the presenter opens it.
                override fun navigateWithAnimators(action: (NavigationRequest) -> Unit, animators: AnimatorList, payload: Any?) {
                    screens += action
                }
            }
            locationRepository = LocationRepository()
            uberPersistence = ridePrefs
            uberResponsePersistor = UberRidePersister().also { it.uberPersistence = ridePrefs }
            uberRideInfoMapper = UberRideInfoMapper(ridePrefs)
            // Only the polled status and the polling reset are overridden; the rest come from
            // FakeRepository.
            uberProcessingRepository = object : FakeRepository() {
                override fun getUberLatest(): Observable<UberRideStatus>? = Observable.just(status)
                override fun resetUberPolling() { pollingReset = true }
            }
        }
        presenter.attachView(ProcessingView, true)
        presenter.onResume()
        shadowOf(Looper.getMainLooper()).idle()
        return Pair(screens, pollingReset)
    }

    /**
     * Builds the status JSON with the checkpoint's next defaulting to SIM_DELIVERY;
     * ride("completed", "SIM_SCAN") gives
     * {"status":"completed","checkpoint":{"next":"SIM_SCAN","track":"NEW"}}.
     */
    private fun ride(status: String, next: String = "SIM_DELIVERY") =
            "{\"status\":\"$status\",\"checkpoint\":{\"next\":\"$next\",\"track\":\"NEW\"}}"

    @Test
    fun rideStatusChoosesTheScreen() {
        // "processing" keeps the current screen, so nothing is opened.
        assertEquals(emptyList<Any>(), screensFor(ride("processing")).first)
        for (coming in listOf("accepted", "arriving", "in_progress")) {
            // The status is the assertion message, so a failure names the status that went astray.
            assertEquals(coming, listOf(NavigationActions.uberComingAction), screensFor(ride(coming)).first)
        }
        // The empty status is routed like "cancelled" and "failed", back to ordering.
        for (order in listOf("cancelled", "failed", "")) {
            assertEquals(order, listOf(NavigationActions.uberOrderAction), screensFor(ride(order)).first)
        }
        // "completed" depends on the checkpoint: with next still SIM_DELIVERY it goes to the
        // intro, and with next SIM_SCAN the exit action is taken.
        assertEquals(listOf(NavigationActions.uberIntroAction), screensFor(ride("completed")).first)
        assertEquals("next checkpoint", listOf(NavigationActions.exitAppAction), screensFor(ride("completed", "SIM_SCAN")).first)
    }

    @Test
    fun noDriversStopsPollingAndOpensTheNoDriverScreen() {
        // "no_drivers_available" opens the no-driver screen and also resets polling.
        val (screens, pollingReset) = screensFor(ride("no_drivers_available"))
        assertEquals(listOf(NavigationActions.uberNoDriverAction), screens)
        assertTrue(pollingReset)
    }

    private object NoAnalytics : AnalyticsTracker {
        override fun trackScreen(screen: AnalyticsTracker.Screen) {}
        override fun trackScreenWithTime(screen: AnalyticsTracker.Screen, time: Long) {}
        override fun trackScreenWithParameter(screen: AnalyticsTracker.Screen, parameter: String) {}
        override fun trackClick(clickEvent: AnalyticsTracker.ClickEvent) {}
        override fun trackClickWithParameter(clickEvent: AnalyticsTracker.ClickEvent, parameter: String) {}
        override fun trackClickWithMoney(clickEvent: AnalyticsTracker.ClickEvent, amount: Money) {}
        override fun trackSuccess(successEvent: AnalyticsTracker.SuccessEvent) {}
        override fun trackAppOpened(hasSubscription: String) {}
    }

    /**
     * Stubs the rest of the repository with no cancel in progress, no active ride, null streams
     * and a retry counter that never emits; subclasses supply getUberLatest and resetUberPolling.
     */
    private abstract class FakeRepository : UberProcessingRepository {
        override fun isCancelling() = false
        override fun hasActiveRide() = false
        override fun setCancelRequested(cancelling: Boolean) {}
        override fun setPollingEnabled(enabled: Boolean) {}
        override fun getCancelUberResult(): Observable<Account>? = null
        override fun observeUberLatest(): Observable<UberRideStatus>? = null
        override fun cancelUber(): Observable<Account>? = null
        override val pollingRetryCounter: Observable<Int> = Observable.never()
        override fun getCancelStatusStream(): Observable<Account>? = null
        override fun requestRide(latitude: Double, longitude: Double, address: String): Observable<Account>? = null
        override fun refresh() {}
    }

    /**
     * An inert view: cancel is not available, there are no cancel clicks, the location provider is
     * an empty animator list, and every setter does nothing.
     */
    private object ProcessingView : UberProcessingView {
        override val isCancelAvailable = false
        override val cancelClicks: Observable<Void>? = null
        override val locationProvider = AnimatorList(emptyList())
        override fun setProgressVisible(visible: Boolean) {}
        override fun setTitle(title: String) {}
        override fun setSubtitle(subtitle: String) {}
        override fun setMainButtonText(title: String) {}
        override fun setCancelButtonText(cancelling: String) {}
        override fun setRetryButtonText(retry: String) {}
        override fun showLoading() {}
        override fun showRideMarker(latitude: Double, longitude: Double, bearing: Float, animate: Boolean) {}
        override fun showResolution(status: Status) {}
        override fun showError(message: String) {}
        override fun showLocation(latitude: Double, longitude: Double) {}
        override fun showMessage(message: String) {}
    }
}
