/*
 * Forwards each click to the fragment presenter's onPrivacyPolicyClicked, which then navigates.
 */
package com.p4.p2p.onboarding.registrationmethod

import android.view.View

internal class PrivacyPolicyClickListener(private val fragment: RegistrationMethodFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.presenter.onPrivacyPolicyClicked()
    }
}
