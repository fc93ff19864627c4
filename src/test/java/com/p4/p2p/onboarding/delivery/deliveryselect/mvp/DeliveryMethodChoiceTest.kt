/*
 * Checks which delivery buttons the select screen's presenter turns on for given sets of available
 * methods. offeredFor stores the set in UserDataPrefs, builds a presenter on those prefs and a
 * bare configuration manager, attaches a stub view that records only setPartnerAvailable(true) as
 * "pickup" and setCourierVisible(true) as "address", then calls onResume and returns what was
 * recorded. PARTNER gives pickup, COURIER or ECOXPRESS gives address, and unknown names or none
 * give nothing.
 */
package com.p4.p2p.onboarding.delivery.deliveryselect.mvp

import android.app.Application
import android.content.Context
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.utils.CommittingPreferencesWrapper
import com.p4.p2p.utils.prefs.LoginValidator
import com.p4.p2p.utils.prefs.UserDataPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The delivery select screen offers only the methods the backend made available. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryMethodChoiceTest {

    /**
     * One prefs object serves every call; each call overwrites the available methods before the
     * presenter reads them.
     */
    private val prefs = UserDataPrefs(CommittingPreferencesWrapper(
            RuntimeEnvironment.getApplication().getSharedPreferences("delivery-test", Context.MODE_PRIVATE)))

    /** "pickup" and "address" for the two buttons the screen shows. */
    private fun offeredFor(vararg methods: String): Set<String> {
        prefs.availableDeliveryMethods = methods.toSet()
        // A fresh set per call; the stub adds only on true, so false calls leave it as it was.
        val offered = mutableSetOf<String>()
        val presenter = DeliverySelectPresenterImpl()
        presenter.onboardingPersistence = prefs
        // Only developerPersistence is set, and nothing is saved into the manager.
        presenter.configuration = ConfigurationManager().apply { developerPersistence = LoginValidator() }
        presenter.attachView(object : DeliverySelectView {
            override fun setPartnerAvailable(available: Boolean) { if (available) offered += "pickup" }
            override fun setCourierVisible(visible: Boolean) { if (visible) offered += "address" }
            override fun setBigText(text: String) {}
            override fun setSmallText(text: String) {}
            override fun setCourierButtonText(text: String) {}
            override fun setPartnerButtonText(text: String) {}
            override fun showErrorMessage(errorMessage: String) {}
            override fun showMessage(message: String) {}
            override fun setToolbarTitle(text: String) {}
            override fun setTitle30(text: String) {}
            override fun onPause2() {}
        }, true)
        // The set is read right after onResume, so the buttons must be set by then.
        presenter.onResume()
        return offered
    }

    @Test
    fun eachAvailableMethodShowsItsButton() {
        assertEquals(setOf("pickup"), offeredFor("PARTNER"))
        assertEquals(setOf("address"), offeredFor("COURIER"))
        assertEquals(setOf("address"), offeredFor("ECOXPRESS"))
        // The lowercase "partner" still yields pickup, the only partner entry in this set.
        assertEquals(setOf("pickup", "address"), offeredFor("partner", "ECOXPRESS", "COURIER"))
        assertEquals(emptySet<String>(), offeredFor())
        // Names outside the known methods turn on no button.
        assertEquals(emptySet<String>(), offeredFor("UBER", "RASCHUNG"))
    }
}
