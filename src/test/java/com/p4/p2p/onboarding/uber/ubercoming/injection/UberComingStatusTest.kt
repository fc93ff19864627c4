/*
 * Unit-tests the coming-screen presenter with one polled ride status at a time. shownFor parses a
 * status JSON and wires the presenter with a repository that emits only that status, a navigator
 * that records actions instead of navigating, a no-op analytics tracker and a view that logs only
 * showEtaPin calls. It then attaches the view, calls onResume and drains the main looper. The
 * returned pair holds the pins shown and the screens opened, so each assertion checks both lists
 * at once.
 */
package com.p4.p2p.onboarding.uber.ubercoming.injection

import android.app.Application
import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.uber.requests.UberRideStatus
import com.p4.p2p.api.selfcare.prepaid.Money
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.navigation.ScreenNavigator
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.navigation2.NavigationRequest
import com.p4.p2p.onboarding.injection.UberRidePersister
import com.p4.p2p.onboarding.uber.ubercoming.ui.PinStyle
import com.p4.p2p.onboarding.uber.uberorder.factory.LocationRepository
import com.p4.p2p.utils.CommittingPreferencesWrapper
import com.p4.p2p.utils.mappers.UberRideInfoMapper
import com.p4.p2p.utils.prefs.LoginValidator
import com.p4.p2p.utils.prefs.RidePrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable

/** Jobs 15 and 16: while the driver comes, the polled ride status chooses the pin or the next screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UberComingStatusTest {

    /**
     * One preferences file backs the ride prefs, the persister and the mapper, so they all see the
     * same stored ride.
     */
    private val ridePrefs = RidePrefs(CommittingPreferencesWrapper(
            RuntimeEnvironment.getApplication().getSharedPreferences("coming-test", Context.MODE_PRIVATE)))

    /** What the screen did for one polled ride status: the pins shown ("style eta") and the screens opened. */
    private fun shownFor(status: String, eta: String = "null"): Pair<List<String>, List<(NavigationRequest) -> Unit>> {
        val pins = mutableListOf<String>()
        val screens = mutableListOf<(NavigationRequest) -> Unit>()
        // eta is spliced into the JSON unquoted, so the default "null" becomes a JSON null and "4"
        // becomes the number 4.
        val ride = Gson().fromJson("{\"status\":\"$status\",\"eta\":$eta," +
                "\"pickupLocation\":{\"latitude\":52.2,\"longitude\":21.0}," +
                "\"checkpoint\":{\"next\":\"SIM_DELIVERY\",\"track\":\"NEW\"}}", UberRideStatus::class.java)
        val presenter = UberComingPresenterImpl().apply {
            analytics = NoAnalytics
            configuration = ConfigurationManager().apply { developerPersistence = LoginValidator() }
            // Only navigate is overridden, and each action is appended to screens instead of
            // changing the screen.
            screenNavigator = object : ScreenNavigator() {
                override fun navigate(action: (NavigationRequest) -> Unit, payload: Any?, addToBackStack: Boolean) {
                    screens += action
                }
            }
            locationRepository = LocationRepository()
            uberPersistence = ridePrefs
            uberResponsePersistor = UberRidePersister().also { it.uberPersistence = ridePrefs }
            uberRideInfoMapper = UberRideInfoMapper(ridePrefs)
            uberComingRepository = object : UberComingRepository {
                // There is a single status per run; pollingRetryCounter never emits, so no retry
                // count reaches the view.
                override fun getUberLatest(): Observable<UberRideStatus>? = Observable.just(ride)
                override val pollingRetryCounter: Observable<Int> = Observable.never()
                override fun resetUberPolling() {}
                override fun observeUberLatest(): Observable<UberRideStatus>? = null
                override fun refresh() {}
            }
        }
        presenter.attachView(ComingView(pins), true)
        presenter.onResume()
        // Runs the main-looper work the subscription posted before the lists are read.
        shadowOf(Looper.getMainLooper()).idle()
        return Pair(pins, screens)
    }

    @Test
    fun rideStatusChoosesThePinWhileTheDriverComes() {
        // With eta 4, "accepted" shows an ETA pin with "4", and without an eta it falls back to a
        // PIN pin with "0". "arriving" draws TICK and "in_progress" a PIN with its eta, and none
        // of them navigates.
        assertEquals(Pair(listOf("ETA 4"), emptyList<Any>()), shownFor("accepted", "4"))
        assertEquals(Pair(listOf("PIN 0"), emptyList<Any>()), shownFor("accepted"))
        assertEquals(Pair(listOf("TICK 2"), emptyList<Any>()), shownFor("arriving", "2"))
        assertEquals(Pair(listOf("PIN 9"), emptyList<Any>()), shownFor("in_progress", "9"))
    }

    @Test
    fun otherRideStatusesLeaveTheScreen() {
        // These statuses show no pin and open exactly one screen: processing goes to the
        // processing screen, cancelled back to ordering and completed to the intro.
        assertEquals(Pair(emptyList<String>(), listOf(NavigationActions.uberProcessingAction)), shownFor("processing"))
        assertEquals(Pair(emptyList<String>(), listOf(NavigationActions.uberOrderAction)), shownFor("cancelled"))
        assertEquals(Pair(emptyList<String>(), listOf(NavigationActions.uberIntroAction)), shownFor("completed"))
    }

    /**
     * Discards every analytics event, so the presenter can track screens without a real tracker.
     */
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
     * Logs each pin as its style's string form followed by the eta, as in "ETA 4"; all other view
     * calls do nothing.
     */
    private class ComingView(private val pins: MutableList<String>) : UberComingView {
        override fun showEtaPin(eta: String, info: String, lat: Double, lng: Double, pinStyle: PinStyle) {
            pins += "$pinStyle $eta"
        }
        /**
         * Never emits, so no map-load event reaches the presenter.
         */
        override val mapLoadObservable: Observable<Void> = Observable.never()
        override fun showLoading() {}
        override fun showComing() {}
        override fun dialPhone(phoneNumber: String) {}
        override fun enableCallButton() {}
        override fun setCallButtonText(title: String) {}
        override fun disableCallButton() {}
        override fun showRetryCount(retryString: String) {}
        override fun resolveLocationSettings(status: Status) {}
        override fun centerMap(lat: Double, lng: Double) {}
        override fun setMyLocationEnabled(enabled: Boolean) {}
        override fun moveCamera(lat: Double, lng: Double, zoom: Float, animate: Boolean) {}
        override fun showMarker(lat: Double, lng: Double, placeholderDrawableRes: Int) {}
        override fun showVehicleInfo(make: String, model: String, plate: String, color: String) {}
        override fun setEstimatedArrival(text: String) {}
        override fun setAddress(address: String) {}
        override fun showDriver(name: String, phone: String) {}
        override fun setCancelButtonText(title: String) {}
        override fun showMessage(message: String) {}
        override fun setToolbarTitle(text: String) {}
        override fun setTitle30(text: String) {}
        override fun onPause2() {}
    }
}
