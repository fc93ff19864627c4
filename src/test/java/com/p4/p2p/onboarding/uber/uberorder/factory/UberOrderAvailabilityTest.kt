/*
 * Checks the ride order presenter's availability gate. order() wires the presenter with a
 * recording navigator and a repository that records the four coordinates it is asked about and
 * answers with the given available flag. It then sets the user and start positions and the
 * address, calls requestDelivery and drains the main looper. screens and asked live for one test,
 * and the ride prefs decide whether a contact phone is present.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import android.app.Application
import android.content.Context
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.p4.p2p.api.onboarding.uber.requests.Availability
import com.p4.p2p.navigation.ScreenNavigator
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.navigation2.NavigationRequest
import com.p4.p2p.utils.CommittingPreferencesWrapper
import com.p4.p2p.utils.prefs.RidePrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable

/** A ride is ordered only where the courier service answers it is available. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UberOrderAvailabilityTest {

    private val ridePrefs = RidePrefs(CommittingPreferencesWrapper(
            RuntimeEnvironment.getApplication().getSharedPreferences("order-test", Context.MODE_PRIVATE)))
    private val screens = mutableListOf<(NavigationRequest) -> Unit>()
    /**
     * Each entry holds one availability request's arguments in call order.
     */
    private val asked = mutableListOf<List<String>>()

    private fun order(available: Boolean) = UberOrderPresenter().apply {
        screenNavigator = object : ScreenNavigator() {
            override fun navigate(action: (NavigationRequest) -> Unit, payload: Any?, addToBackStack: Boolean) {
                screens += action
            }
        }
        uberPersistence = ridePrefs
        repository = object : UberOrderRepository {
            override fun uberDeliveryPossibility(userLatitude: String, userLongitude: String,
                                                 startLatitude: String, startLongitude: String): Observable<Availability>? {
                // Coordinates arrive as strings, the user's first and the start's second, as in
                // "52.25", "21.0", "52.5", "21.25".
                asked += listOf(userLatitude, userLongitude, startLatitude, startLongitude)
                return Observable.just(Gson().fromJson("{\"available\":$available}", Availability::class.java))
            }
            override fun getDeliveryObservable(): Observable<Availability>? = null
            override fun refresh() {}
        }
        userLatLng = LatLng(52.25, 21.0)
        startLatLng = LatLng(52.5, 21.25)
        address = "Marszalkowska 1"
        requestDelivery()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anUnavailableLocationIsRefusedAndNothingIsStored() {
        ridePrefs.deliveryContactPhoneNumber = "501222333"
        order(available = false)
        assertEquals(listOf(listOf("52.25", "21.0", "52.5", "21.25")), asked)
        assertEquals(listOf(NavigationActions.uberOrderWrongLocationAction), screens)
        // When refused, only the wrong-location screen opens and the stored address stays the
        // empty default.
        assertEquals("", ridePrefs.address)
    }

    @Test
    fun anAvailableLocationIsStoredAndTheRideProcessed() {
        ridePrefs.deliveryContactPhoneNumber = "501222333"
        order(available = true)
        assertEquals(listOf(NavigationActions.uberProcessingAction), screens)
        // When accepted, the address and the start position 52.5, 21.25 are stored rather than the
        // user's 52.25, 21.0, and the processing screen opens.
        assertEquals("Marszalkowska 1", ridePrefs.address)
        assertEquals(52.5, ridePrefs.latitude, 0.001)
        assertEquals(21.25, ridePrefs.longitude, 0.001)
    }

    @Test
    fun withoutAContactPhoneItIsAskedForFirst() {
        // An empty contact phone sends the user to the contact phone screen before any
        // availability question is asked.
        ridePrefs.deliveryContactPhoneNumber = ""
        order(available = true)
        assertEquals(emptyList<Any>(), asked)
        assertEquals(listOf(NavigationActions.contactPhoneAction), screens)
    }
}
