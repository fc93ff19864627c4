package com.p4.p2p.onboarding.referralcode

import android.view.View
import com.p4.p2p.a.AnalyticsTracker.Screen

internal class KeyboardFocusListener(
    private val fragment: ReferralCodeFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only gaining focus is tracked; losing focus records no keyboard screen event.
        if (hasFocus) {
            fragment.analytics.trackScreen(Screen.REFERRAL_CODE_KEYBOARD)
        }
    }
}
